/*
 * Delegates to a new RateAppClickListener for the same activity, so the dialog button and the row
 * open the same links.
 */
package ui;

import android.content.DialogInterface;

import com.dramenia.skull.pattern.lockscreen.SettingActivity;

/**
 * The exit dialog's rate button: opens this app's store page as the rate row does.
 */
public final class RateAppDialogListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public RateAppDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passing null works because RateAppClickListener.onClick never reads its view argument.
        new RateAppClickListener(activity).onClick(null);
    }
}
