/*
 * Builds a low-importance notification, goes foreground with it, registers ScreenStateReceiver for
 * screen off and raises isRunning; onDestroy lowers the flag and unregisters the receiver. The
 * flag is static, so it describes the service for the whole process rather than for one instance.
 */
package com.dramenia.skull.pattern.lockscreen;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

/**
 * Keeps the lock armed in the foreground. SCREEN_OFF reaches only receivers registered at run
 * time, so ScreenStateReceiver is registered here for as long as the service runs.
 */
public class LockScreenService extends Service {
    /**
     * Set true at the end of onCreate and false first thing in onDestroy.
     */
    public static boolean isRunning;
    public ScreenStateReceiver screenReceiver;

    @Override
    public final void onCreate() {
        super.onCreate();
        Notification.Builder builder = new Notification.Builder(this);
        // From O on, a notification needs a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id given here has to match the one passed to setChannelId below; creating a
            // channel that already exists is accepted again on a later start.
            NotificationChannel channel = new NotificationChannel("lock", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            builder.setChannelId("lock");
        }
        Notification notification = builder.setSmallIcon(R.drawable.on)
                .setContentTitle(getString(R.string.app_name))
                .build();
        // startForeground needs a non-zero id; the notification stays up while the service runs in
        // the foreground.
        startForeground(1, notification);
        screenReceiver = new ScreenStateReceiver();
        // Kept in a field so that onDestroy unregisters the very instance registered here.
        registerReceiver(screenReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        isRunning = true;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which this method does not read.
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        isRunning = false;
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }
}
