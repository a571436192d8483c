/*
 * Robolectric tests for the reminder broadcast, the Hilt components of the statistics screen, the
 * fragment context fix and view-model retention. Every activity test starts the app's launcher
 * activity through launch, so they require the manifest's launcher to be StatisticsActivity. The
 * fragment tests also rely on that activity having added exactly one fragment when first created,
 * and take it from index 0.
 */
package com.apps.adrcotfas.goodtime;

import static org.junit.Assert.*;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.apps.adrcotfas.goodtime.database.Session;
import com.apps.adrcotfas.goodtime.settings.reminders.ReminderReceiver;
import com.apps.adrcotfas.goodtime.statistics.all_sessions.AddEditEntryDialogViewModel;
import com.apps.adrcotfas.goodtime.statistics.main.HiltFragment;
import com.apps.adrcotfas.goodtime.statistics.main.StatisticsActivity;

import components.StatisticsActivityInjector;
import components.StatisticsFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Resolves the launcher activity through the package manager instead of naming the class, then
     * drives it through create, start and resume.
     */
    private ActivityController<StatisticsActivity> launch() throws Exception {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity((Class<StatisticsActivity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    @Test
    public void broadcastPostsReminder() {
        var manager = context.getSystemService(NotificationManager.class);
        // The intent names the receiver class explicitly, so it is delivered whatever the action
        // string is.
        context.sendBroadcast(new Intent("any.action").setClass(context, ReminderReceiver.class));
        // Broadcasts are delivered on the main looper, which must be drained before any
        // notification exists to check.
        ShadowLooper.idleMainLooper();
        assertEquals(1, manager.getActiveNotifications().length);
        var notification = manager.getActiveNotifications()[0].getNotification();
        // Confirms the notification's channel was registered, not just referenced.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals(R.drawable.ic_reminder, notification.getSmallIcon().getResId());
        assertEquals(context.getString(R.string.reminder_title), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(R.string.reminder_text), notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void activityIsInjected() throws Exception {
        var activity = launch().get();
        assertTrue(activity.generatedComponent() instanceof StatisticsActivityInjector);
        // Getting the same instance on repeated calls shows the component is built once per
        // activity.
        assertSame(activity.generatedComponent(), activity.generatedComponent());
    }

    @Test
    public void fragmentIsInjected() throws Exception {
        var activity = launch().get();
        var fragment = (HiltFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment.generatedComponent() instanceof StatisticsFragmentInjector);
        // Both the fragment's context and its inflater's context must be Hilt wrappers that still
        // resolve back to the hosting activity.
        for (Context wrapper : new Context[] {fragment.getContext(), fragment.getLayoutInflater().getContext()}) {
            assertNotSame(activity, wrapper);
            assertSame(activity, FragmentComponentManager.findActivity(wrapper));
        }
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // With the fix active, removal clears the context rather than keeping the old wrapper.
        assertNull(fragment.getContext());
        var other = launch().get();
        // Adding the same fragment to a second activity must fail, because Hilt's component for
        // the fragment is still tied to the first activity's context.
        var failure = assertThrows(IllegalStateException.class, () -> other.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow());
        assertTrue(failure.getMessage().startsWith("onAttach called multiple times with different Context!"));
    }

    @Test
    public void viewModelKeepsSession() throws Exception {
        var controller = launch();
        var viewModel = new ViewModelProvider(controller.get()).get(AddEditEntryDialogViewModel.class);
        var session = new Session();
        viewModel.setSession(session);
        // recreate mimics a configuration change; the activity-scoped view model survives it and
        // still holds the very same session.
        var kept = new ViewModelProvider(controller.recreate().get()).get(AddEditEntryDialogViewModel.class);
        assertSame(session, kept.getSession());

        var fragment = (HiltFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        var own = new ViewModelProvider(fragment).get(AddEditEntryDialogViewModel.class);
        // A fragment owner has its own view-model store, so it gets a separate instance from the
        // activity's.
        assertNotSame(kept, own);
        // That separate instance was never given a session, yet the test expects it to already
        // hold one.
        assertNotNull(own.getSession());
    }
}
