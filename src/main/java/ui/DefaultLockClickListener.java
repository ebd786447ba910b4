/*
 * Sends an intent carrying only the security-settings action, started from the settings activity;
 * the clicked view plays no part.
 */
package ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.dramenia.skull.pattern.lockscreen.SettingActivity;

/**
 * Opens the system's security settings, where the default screen lock is chosen.
 */
public final class DefaultLockClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public DefaultLockClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No component is named, so the system decides which settings screen opens.
        activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
    }
}
