/*
 * Relaunches the given activity when a dialog button is pressed. It first starts a new instance of
 * the same class and then finishes the current one.
 */
package lockscreen.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public final class RestartActivityListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public RestartActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClass(activity, activity.getClass());
        activity.startActivity(intent);
        activity.finish();
    }
}
