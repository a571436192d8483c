/*
 * Posts one reminder notification with a title, a text and a small icon. It registers the
 * notification channel right before posting on each call, so the post never depends on the channel
 * having been set up elsewhere first.
 */
package com.apps.adrcotfas.goodtime.settings.reminders;

import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.apps.adrcotfas.goodtime.R;

public final class ReminderHelper {
    private static final String CHANNEL_ID = "reminder";

    /**
     * Static holder with a private constructor, so callers use notifyReminder directly and never
     * create instances.
     */
    public static final class Companion {
        private Companion() {
        }

        public static void notifyReminder(Context context) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            // Registering a channel id that already exists leaves it in place. On Android 8 and
            // later a notification whose channel is missing is not shown.
            manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.getString(R.string.reminder_channel)).build());
            // Fixed id 1 makes a new reminder replace the one before instead of stacking, and
            // auto-cancel dismisses it when tapped.
            manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_reminder)
                    .setContentTitle(context.getString(R.string.reminder_title))
                    .setContentText(context.getString(R.string.reminder_text))
                    .setAutoCancel(true)
                    .build());
        }
    }
}
