/*
 * Builds a plain-text send intent with the app name as subject and the store web link for the
 * running package as text, then wraps it in a chooser.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.dramenia.skull.pattern.lockscreen.R;
import com.dramenia.skull.pattern.lockscreen.SettingActivity;

/**
 * Shares this app's store link through the system's send chooser.
 */
public final class ShareAppClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ShareAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent send = new Intent(Intent.ACTION_SEND);
        // The text/plain type lets any app that accepts shared text appear in the list.
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // A null title leaves the chooser's default heading, and the chooser shows every time
        // instead of a remembered default app.
        activity.startActivity(Intent.createChooser(send, null));
    }
}
