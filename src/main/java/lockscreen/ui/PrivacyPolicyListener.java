/*
 * Opens the privacy policy page when the bound view is clicked. If no activity can handle the
 * plain view intent, it falls back to a system chooser for the same link.
 */
package lockscreen.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dramenia.skull.pattern.lockscreen.SettingActivity;

public final class PrivacyPolicyListener implements View.OnClickListener {
    public final SettingActivity activity;

    public PrivacyPolicyListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://policy.example/privacypolicy")));
        } catch (ActivityNotFoundException anfe) {
            // The system chooser always starts, and says when no app can open the link.
            activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("http://policy.example/privacypolicy")), null));
        }
    }
}
