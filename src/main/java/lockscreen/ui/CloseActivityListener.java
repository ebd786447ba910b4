/*
 * Closes the settings activity when a dialog button is pressed, whichever button or dialog sent
 * the event.
 */
package lockscreen.ui;

import android.content.DialogInterface;

import com.dramenia.skull.pattern.lockscreen.SettingActivity;

public final class CloseActivityListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public CloseActivityListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
