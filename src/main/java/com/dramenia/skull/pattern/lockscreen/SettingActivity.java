/*
 * Settings screen for switching the pattern lock on or off and for opening related actions.
 * onCreate reads "finishActivity" from "SettingPreference", registers the launcher that toggleLock
 * uses to open InsertPatternActivity, and attaches a listener to each option row. When
 * finishActivity is 2, it also enables the lock and starts LockScreenService. onResume re-checks
 * the overlay permission when overlayState is 1 and calls toggleLock once it is granted. Back
 * opens a rate-or-exit dialog instead of closing the screen.
 */
package com.dramenia.skull.pattern.lockscreen;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.b_2;

import b0.z0_2;

import com.google.android.gms.ads.AdView;

import e.h_2;

import java.util.Objects;

import n1.e_2;

import lockscreen.ui.ActivityResultHandler;
import ui.BackgroundClickListener;
import lockscreen.ui.ChangePatternClickListener;
import lockscreen.ui.CloseActivityListener;
import ui.DefaultLockClickListener;
import lockscreen.ui.DeveloperLinkListener;
import ui.DismissClickListener;
import lockscreen.ui.LockPreferences;
import lockscreen.ui.OverlayPermissionClickListener;
import lockscreen.ui.OverlayPermissionDialogListener;
import lockscreen.ui.PrivacyPolicyListener;
import ui.RateAppClickListener;
import ui.RateAppDialogListener;
import lockscreen.ui.RestartActivityListener;
import ui.ShareAppClickListener;

public class SettingActivity extends h_2 {
    /**
     * Requested at runtime with code 100, which onRequestPermissionsResult matches.
     */
    public static final String[] permissionList = {Manifest.permission.READ_PHONE_STATE};
    /**
     * onResume acts only when this is 1, and resets it to 0 once the overlay permission is
     * granted.
     */
    public int overlayState = 0;
    /**
     * Assigned in onCreate, so it must exist before toggleLock runs.
     */
    public androidx.activity.result.c_2 permissionLauncher;
    public SettingActivity activity;
    public RelativeLayout screenLockLayout;
    public RelativeLayout changeKeyLayout;
    public RelativeLayout backgroundLayout;
    public RelativeLayout defaultLockLayout;
    public RelativeLayout rateAppLayout;
    public RelativeLayout shareAppLayout;
    public RelativeLayout moreAppLayout;
    public RelativeLayout privacyLayout;
    public ImageView lockToggleImage;
    public SharedPreferences preferences;
    /**
     * Copy of "finishActivity" at creation, defaulting to 1. Only 2 turns the lock on at startup.
     */
    public int finishState;

    /**
     * With "LockScreen" false, opens InsertPatternActivity through the launcher and writes nothing
     * here. Otherwise it turns the lock off: it clears "LockScreen", shows the off icon, sets
     * finishActivity to 1, disables the lock in LockPreferences and stops the service.
     */
    public final void toggleLock() {
        if (!preferences.getBoolean("LockScreen", false)) {
            Intent intent = new Intent(this, InsertPatternActivity.class);
            permissionLauncher.p(intent);
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("LockScreen", false);
            editor.apply();
            lockToggleImage.setImageResource(R.drawable.of);
            SharedPreferences.Editor editor2 = preferences.edit();
            // 1 makes the next onCreate show the off icon instead of restarting the service.
            editor2.putInt("finishActivity", 1);
            editor2.apply();
            LockPreferences.setLockEnabled(this, Boolean.FALSE);
            stopService(new Intent(this, LockScreenService.class));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = this;
        setContentView(R.layout.activity_lock_setting);
        // Runtime request only on API 23 and up, and only while not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissionList, 100);
        }
        // ---------------Ads----------------------------------
        AdView mAdView = findViewById(R.id.adView);
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        mAdView.a(adRequest);

        // The same file PatternActiveActivity reads "selecttheme" from.
        preferences = getSharedPreferences("SettingPreference", MODE_PRIVATE);
        finishState = preferences.getInt("finishActivity", 1);
        lockToggleImage = findViewById(R.id.lock_off_on);
        screenLockLayout = findViewById(R.id.screenlock);
        changeKeyLayout = findViewById(R.id.changekey);
        backgroundLayout = findViewById(R.id.background);
        defaultLockLayout = findViewById(R.id.default_lock);
        rateAppLayout = findViewById(R.id.rateapp);
        moreAppLayout = findViewById(R.id.moreapp);
        shareAppLayout = findViewById(R.id.shareapp);
        privacyLayout = findViewById(R.id.privacy);

        c.c_2 startActivityForResult =  new c.c_2();
        // Adding the counter's next value gives each registration its own key.
        String key = "activity_rq#" + p.getAndIncrement();
        ActivityResultHandler resultHandler = new ActivityResultHandler(this);
        permissionLauncher = q_3.c(key, this, startActivityForResult, resultHandler);

        // If any of this throws, the rest is skipped silently. Later rows may then have no
        // listener, but the screen still opens.
        try {
            screenLockLayout.setOnClickListener(new OverlayPermissionClickListener(this));
            changeKeyLayout.setOnClickListener(new ChangePatternClickListener(this));
            backgroundLayout.setOnClickListener(new BackgroundClickListener(this));
            defaultLockLayout.setOnClickListener(new DefaultLockClickListener(this));
            rateAppLayout.setOnClickListener(new RateAppClickListener(this));
            shareAppLayout.setOnClickListener(new ShareAppClickListener(this));
            moreAppLayout.setOnClickListener(new DeveloperLinkListener(this));
            privacyLayout.setOnClickListener(new PrivacyPolicyListener(this));

            // For example, finishActivity 2 enables the lock, starts the service (foreground on
            // API 26 and up) and shows the on icon. The default 1 only shows the off icon.
            if (finishState == 2) {
                LockPreferences.setLockEnabled(this, Boolean.TRUE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(this, LockScreenService.class));
                } else {
                    startService(new Intent(this, LockScreenService.class));
                }
                lockToggleImage.setImageResource(R.drawable.on);
            } else {
                lockToggleImage.setImageResource(R.drawable.of);
            }

        } catch (Exception ignored) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Lets the window draw behind the system bars on API 21 and up.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            e0.c_2.d(window);
            z0_2.c(window);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts only to request 100 when the first result is a denial. An empty result array, as
        // from a cancelled request, shows nothing.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            b_2.a_2 builder = new b_2.a_2(this);
            // Fills the builder's fields directly: the app name as title, the denial text as
            // message, Allow paired with RestartActivityListener, and Dismiss with
            // DismissClickListener.
            AlertController.b_2 params = builder.a;
            params.d = params.a.getText(R.string.app_name);
            params.f = getString(R.string.permissions_denial);
            RestartActivityListener restartActivityListener = new RestartActivityListener(this);
            params.g = params.a.getText(R.string.allow);
            params.h = restartActivityListener;
            DismissClickListener dismissClickListener = new DismissClickListener();
            params.i = params.a.getText(R.string.dismiss);
            params.j = dismissClickListener;
            builder.a().show();
        }
    }

    /**
     * Shows a black dialog that asks for the draw-over-apps permission, with one button handled by
     * OverlayPermissionDialogListener, which also receives the dialog. Any exception leaves the
     * dialog unshown.
     */
    public final void showPermissionDialog() {
        try {
            String drawOverOtherAppsMessage = "\n" + getApplicationContext().getString(R.string.grant_permission_message) + "\n";
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setCancelable(true);
            TextView title = new TextView(this);
            title.setText(getApplicationContext().getString(R.string.app_name));
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            title.setTextSize(20);
            title.setPadding(10, 25, 10, 10);
            title.setTextColor(Color.WHITE);
            alertDialog.setCustomTitle(title);
            alertDialog.setMessage(drawOverOtherAppsMessage);
            // Throws if the dialog has no window, and the outer catch then drops the dialog.
            Objects.requireNonNull(alertDialog.getWindow());
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            OverlayPermissionDialogListener overlayPermissionDialogListener = new OverlayPermissionDialogListener(this, alertDialog);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getApplicationContext().getString(R.string.enable_permission), overlayPermissionDialogListener);
            alertDialog.show();
            // AlertDialog creates its buttons only in show, so the styling has to come after it.
            Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setBackgroundColor(Color.rgb(46, 107, 204));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
            positiveButton.setGravity(Gravity.CENTER);
            positiveButton.setTextSize(15);
            positiveButton.setPadding(30, 0, 30, 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 10, 20, 20);
            positiveButton.setLayoutParams(layoutParams);
        } catch (Exception ignored) {
        }
    }

    /**
     * Back asks whether to rate or exit instead of finishing.
     */
    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so leaving happens only through
        // CloseActivityListener on the Exit button. If building the dialog fails, Back does
        // nothing.
        try {
            String message = "\n" + getApplicationContext().getString(R.string.doyouexit) + "\n";
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setCancelable(true);
            TextView title = new TextView(this);
            title.setText(getApplicationContext().getString(R.string.app_name));
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            title.setTextSize(20);
            title.setPadding(10, 25, 10, 10);
            title.setTextColor(Color.WHITE);
            alertDialog.setCustomTitle(title);
            alertDialog.setMessage(message);
            Objects.requireNonNull(alertDialog.getWindow());
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            RateAppDialogListener rateAppDialogListener = new RateAppDialogListener(this);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getApplicationContext().getString(R.string.rate_app), rateAppDialogListener);
            CloseActivityListener closeActivityListener = new CloseActivityListener(this);
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getApplicationContext().getString(R.string.exit), closeActivityListener);
            alertDialog.show();
            Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setBackgroundColor(Color.rgb(46, 107, 204));
            Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setBackgroundColor(Color.rgb(46, 107, 204));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.WHITE);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
            negativeButton.setGravity(Gravity.CENTER);
            positiveButton.setGravity(Gravity.CENTER);
            negativeButton.setTextSize(15);
            positiveButton.setTextSize(15);
            negativeButton.setPadding(20, 0, 20, 0);
            positiveButton.setPadding(20, 0, 20, 0);
            // One LayoutParams object with 20-pixel margins is shared by both buttons.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 20, 20, 20);
            positiveButton.setLayoutParams(layoutParams);
            negativeButton.setLayoutParams(layoutParams);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs only on API 25 and up after overlayState was set to 1. Without permission, the
        // dialog is shown again. With permission, the state resets first so later resumes do
        // nothing, and then toggleLock runs.
        if (overlayState == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (!Settings.canDrawOverlays(this)) {
                showPermissionDialog();
            } else {
                overlayState = 0;
                toggleLock();
            }
        }
    }
}
