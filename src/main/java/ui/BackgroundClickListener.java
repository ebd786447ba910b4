/*
 * Starts WallpaperActivity from the settings activity on click; the clicked view is ignored, so
 * any view can carry this listener.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.dramenia.skull.pattern.lockscreen.SettingActivity;
import com.dramenia.skull.pattern.lockscreen.WallpaperActivity;

public final class BackgroundClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public BackgroundClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent names the class directly, so only this app's WallpaperActivity answers it.
        activity.startActivity(new Intent(activity, WallpaperActivity.class));
    }
}
