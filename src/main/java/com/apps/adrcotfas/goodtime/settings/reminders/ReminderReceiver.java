/*
 * Receives a broadcast, logs it under the ReminderReceiver tag and hands the context to
 * ReminderHelper.Companion.notifyReminder, keeping no state between deliveries.
 */
package com.apps.adrcotfas.goodtime.settings.reminders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class ReminderReceiver
extends BroadcastReceiver {
    public static final Companion companion = new Companion();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("ReminderReceiver", "onReceive");
        ReminderHelper.Companion.notifyReminder(context);
    }

    /**
     * Has no members, and its private constructor leaves only ReminderReceiver able to create it.
     */
    public static final class Companion {
        private Companion() {
        }
    }

}
