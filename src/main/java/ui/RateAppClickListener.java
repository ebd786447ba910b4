/*
 * Tries a market: link built from the running package name, and if no app takes it, falls back to
 * the store's web address for the same package. onClick never reads its view, which lets callers
 * pass null.
 */
package ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dramenia.skull.pattern.lockscreen.SettingActivity;

/**
 * Opens this app's page through the market: scheme.
 */
public final class RateAppClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public RateAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // startActivity throws ActivityNotFoundException when no installed app resolves the
            // market: link, which leads into the catch below.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            // no app handles the market link, open the web page instead
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
