package lockscreen.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dramenia.skull.pattern.lockscreen.SettingActivity;

/**
 * Sends the user to the overlay-permission screen for this package only.
 */
public final class OverlayPermissionDialogListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;
    public final AlertDialog dialog;

    public OverlayPermissionDialogListener(SettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
        // overlayState 1 records that the settings screen was opened. The dialog this listener was
        // made for, not the dialog argument, is dismissed.
        activity.overlayState = 1;
        this.dialog.dismiss();
    }
}
