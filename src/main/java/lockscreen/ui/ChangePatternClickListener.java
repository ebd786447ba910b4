/*
 * Opens the pattern-change screen from the settings activity each time the bound view is clicked.
 */
package lockscreen.ui;

import android.content.Intent;
import android.view.View;

import com.dramenia.skull.pattern.lockscreen.ChangePatternActivity;
import com.dramenia.skull.pattern.lockscreen.SettingActivity;

public final class ChangePatternClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ChangePatternActivity.class));
    }

    public ChangePatternClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
