/*
 * Requires overlay permission before the lock is toggled. On API 25 and above, except API 26, a
 * missing permission shows the permission dialog instead. Other levels, or a granted permission,
 * go straight to toggleLock.
 */
package lockscreen.ui;

import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.dramenia.skull.pattern.lockscreen.SettingActivity;

public final class OverlayPermissionClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public OverlayPermissionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.N_MR1 && sdkVersion != Build.VERSION_CODES.O) {
            if (!Settings.canDrawOverlays(activity)) {
                activity.showPermissionDialog();
                return;
            }
        }

        activity.toggleLock();
    }
}
