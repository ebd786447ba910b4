/*
 * Formats a single instant into two views: the time with the platform's time format for the time
 * view's context, and the date with a fixed pattern.
 */
package clock;

import android.text.format.DateFormat;
import android.widget.TextView;

import java.util.Date;

/**
 * Writes the current time, in the user's 12- or 24-hour choice, and the date into two views.
 */
public final class ClockUpdater {
    public final TextView timeView;
    public final TextView dateView;

    public ClockUpdater(TextView timeView, TextView dateView) {
        this.timeView = timeView;
        this.dateView = dateView;
    }

    public void update() {
        // One Date feeds both lines, so the time and the date always describe the same instant,
        // even at midnight.
        Date now = new Date();
        timeView.setText(DateFormat.getTimeFormat(timeView.getContext()).format(now));
        // The pattern is fixed: weekday, full month name and day number, whatever the 12/24-hour
        // setting.
        dateView.setText(DateFormat.format("EEEE, MMMM d", now));
    }
}
