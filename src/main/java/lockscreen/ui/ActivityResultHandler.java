/*
 * Handles the result returned to the settings screen. On an OK result it refreshes the lock toggle
 * image. When the stored finishActivity value is 2, it either starts the lock-screen service or,
 * if overlay permission is missing, turns the lock off and restarts the screen. The state is kept
 * in the activity's preferences under LockScreen and finishActivity, and in the LockUnlock flag
 * that LockPreferences writes.
 */
package lockscreen.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.dramenia.skull.pattern.lockscreen.LockScreenService;
import com.dramenia.skull.pattern.lockscreen.R;
import com.dramenia.skull.pattern.lockscreen.SettingActivity;

public final class ActivityResultHandler implements androidx.activity.result.b_2 {
    public final SettingActivity activity;

    public ActivityResultHandler(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
        // Any result other than RESULT_OK leaves all state unchanged.
        if (activityResult.i == Activity.RESULT_OK) {
            boolean lockStatus = activity.preferences.getBoolean("LockScreen", true);
            // Only the on image is set here, so a false LockScreen value leaves the toggle image
            // as it was.
            if (lockStatus) {
                activity.lockToggleImage.setImageResource(R.drawable.on);
            }
            activity.finishState = activity.preferences.getInt("finishActivity", 1);


            if (activity.finishState == 2) {
                int sdkVersion = Build.VERSION.SDK_INT;
                // Overlay permission is checked only from API 25 (N_MR1) up. Older devices take
                // the else branch and start the service directly.
                if (sdkVersion >= Build.VERSION_CODES.N_MR1) {
                    if (!Settings.canDrawOverlays(activity)) {
                        // Without overlay permission the lock is switched off in three places:
                        // LockScreen, finishActivity reset to 1, and LockUnlock. Only then does
                        // the screen relaunch itself and finish.
                        SharedPreferences.Editor editor = activity.preferences.edit();
                        editor.putBoolean("LockScreen", false);
                        editor.apply();
                        activity.lockToggleImage.setImageResource(R.drawable.of);
                        SharedPreferences.Editor finishEditor = activity.preferences.edit();
                        finishEditor.putInt("finishActivity", 1);
                        finishEditor.apply();

                        LockPreferences.setLockEnabled(activity, false);
                        Intent restartIntent = new Intent();
                        restartIntent.setClass(activity, activity.getClass());
                        activity.startActivity(restartIntent);
                        activity.finish();
                        Toast.makeText(activity.getApplicationContext(), "Allow Permission to Enable Lock Screen", Toast.LENGTH_LONG).show();
                        return;
                    }
                    LockPreferences.setLockEnabled(activity, true);
                    // From API 26 (O), the service is started with startForegroundService. Earlier
                    // levels use startService.
                    if (sdkVersion >= Build.VERSION_CODES.O) {
                        activity.startForegroundService(new Intent(activity, LockScreenService.class));
                    } else {
                        activity.startService(new Intent(activity, LockScreenService.class));
                    }
                } else {
                    LockPreferences.setLockEnabled(activity, true);
                    activity.startService(new Intent(activity, LockScreenService.class));
                }
            }
        }
    }
}
