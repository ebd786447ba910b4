/*
 * Keeps the two clock views and, on every broadcast it receives, runs a new ClockUpdater over
 * them; the intent's action is not checked.
 */
package ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import clock.ClockUpdater;

/**
 * Refreshes the lock screen's clock on every TIME_TICK it is registered for.
 */
public final class TimeTickReceiver extends BroadcastReceiver {
    public final TextView timeView;
    public final TextView dateView;

    public TimeTickReceiver(TextView timeView, TextView dateView) {
        this.timeView = timeView;
        this.dateView = dateView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // ClockUpdater keeps no state beyond the views, so a new one per tick reads the current
        // time each time.
        new ClockUpdater(timeView, dateView).update();
    }
}
