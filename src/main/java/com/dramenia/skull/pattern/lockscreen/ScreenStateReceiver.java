/*
 * Launches PatternActiveActivity at boot and when the screen turns off, but only if the
 * "LockUnlock" preference is true or LockScreenService.isRunning is set. At boot it also starts
 * LockScreenService, as a foreground service on API 26 and up. On screen-off it launches only when
 * MyApplication.isLockShown is false, so a lock already on screen is not opened twice. Every
 * exception is swallowed and the broadcast simply ends.
 */
package com.dramenia.skull.pattern.lockscreen;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.Objects;

public class  ScreenStateReceiver extends BroadcastReceiver {

    /**
     * Holds the most recently built launch intent.
     */
    public static Intent launchIntent;

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // For example, with LockUnlock false and the service not running, nothing happens for
            // any action.
            if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("LockUnlock", false) && !LockScreenService.isRunning) {
                return;
            }
            if (Objects.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
                try {
                    launchIntent = new Intent(context, PatternActiveActivity.class);
                    // NEW_TASK is needed to start an activity from a receiver context. CLEAR_TOP
                    // and NO_ANIMATION bring the lock up directly.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // for Android 12 and above
                        context.startActivity(launchIntent);
                    } else {
                        PendingIntent pendingIntent =
                                PendingIntent.getActivity(context, 0, launchIntent, 0);
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        // An exact wake-up alarm set at the current time fires at once, so the
                        // launch goes through AlarmManager below API 31.
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis(), pendingIntent);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(new Intent(context, LockScreenService.class));
                    } else {
                        context.startService(new Intent(context, LockScreenService.class));
                    }
                    return;
                } catch (IllegalStateException ignored) {
                    return;
                }
            }
            if (Objects.equals(intent.getAction(), Intent.ACTION_SCREEN_OFF)) {
                try {
                    if (!MyApplication.isLockShown) {
                        launchIntent = new Intent(context, PatternActiveActivity.class);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // for Android 12 and above
                            context.startActivity(launchIntent);
                        } else {
                            PendingIntent pendingIntent =
                                    PendingIntent.getActivity(context, 0, launchIntent, 0);
                            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                            alarmManager.setExact(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis(), pendingIntent);
                        }
                    }
                    return;
                } catch (IllegalStateException ignored) {
                    return;
                }
            }
            return;
        } catch (Exception ignored) {
            return;
        }
    }
}
