package lockscreen.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dramenia.skull.pattern.lockscreen.ChangePatternActivity;
import com.dramenia.skull.pattern.lockscreen.SettingActivity;

public final class ChangePatternClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public void onClick(View v) {
        // The settings activity is an Activity context, so no new-task flag is needed.
        Context context = this.activity;

        context.startActivity(new Intent(context, ChangePatternActivity.class));
    }

    public ChangePatternClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
