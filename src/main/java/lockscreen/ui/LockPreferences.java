/*
 * Writes the LockUnlock flag to the app's default shared preferences. PhoneCallStateListener reads
 * this flag to decide whether to act on call changes.
 */
package lockscreen.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class LockPreferences {
    public static void setLockEnabled(Context activity, Boolean isLocked) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("LockUnlock", isLocked);
        editor.apply();
    }
}
