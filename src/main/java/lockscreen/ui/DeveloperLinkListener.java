package lockscreen.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dramenia.skull.pattern.lockscreen.SettingActivity;

/**
 * Opens the developer page through the market: scheme.
 */
public final class DeveloperLinkListener implements View.OnClickListener {
    public final SettingActivity activity;

    public DeveloperLinkListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // opens the developer page in the Play Store app
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + "SampleDeveloper")));

        } catch (ActivityNotFoundException anfe) {
            // no app handles the market link, open the web page instead
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=" + "SampleDeveloper")));

        }
    }
}
