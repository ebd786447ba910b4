/*
 * Shows a full-screen pattern lock as a view added straight to the window manager, and closes it
 * once the drawn pattern matches the one saved in default preferences. onCreate picks window
 * parameters by API level, inflates the layout into rootLayout, applies the chosen theme
 * background, attaches the pattern listener and starts a minute-tick receiver for the clock.
 * Static fields hold the running instance, the info text and the pattern view, which the listener
 * and other classes reach. onDestroy turns lockState into MyApplication.isLockShown, which
 * ScreenStateReceiver checks before it launches this screen again.
 */
package com.dramenia.skull.pattern.lockscreen;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import clock.ClockUpdater;

import com.google.android.gms.ads.AdView;

import e.h_2;

import java.util.ArrayList;

import n1.e_2;

import lockscreen.ui.RecheckRunnable;
import ui.TimeTickReceiver;

public class PatternActiveActivity extends h_2 {

    /**
     * Set to the newest screen in onCreate; it stays set after that screen is destroyed.
     */
    public static PatternActiveActivity instance;
    public static TextView infoText;
    public static LockPatternView patternView;
    /**
     * 0 while the screen is locked and 1 after a match; onDestroy reads it to decide whether a
     * later screen-off may show the lock again.
     */
    public static int lockState;

    /**
     * The application-context window manager that rootLayout is added to in onCreate and removed
     * from in onDestroy.
     */
    public WindowManager windowManager;
    public RelativeLayout rootLayout;
    public ImageView backgroundImage;
    public SharedPreferences preferences;
    public TimeTickReceiver timeReceiver;
    public TextView timeText;
    public TextView dateText;
    public IntentFilter filter;
    public Button continueButton;

    // === Handle pattern drawing events in LockPatternView ===
    public final LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public final void onPatternDetected(ArrayList list) {
            PatternActiveActivity activity = PatternActiveActivity.this;
            LockPatternView.DisplayMode wrong = LockPatternView.DisplayMode.Wrong;
            if (list.size() < 4) {
                PatternActiveActivity.patternView.setDisplayMode(wrong);
                infoText.setText("connect_4dots_message");
            } else {
                // Compare the drawn pattern with the saved one
                String pattern = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getString("city", "");
                if (PatternUtils.hash(PatternUtils.deserialize(pattern)).equals(PatternUtils.hash(list))) {
                    infoText.setText("your_new_unlock_pattern_message");
                    activity.continueButton.setEnabled(true);
                    PatternActiveActivity.lockState = 1;
                    // finish leads to onDestroy, which maps lockState 1 to isLockShown false and
                    // removes the overlay view.
                    activity.finish();
                } else {
                    infoText.setText("redraw_pattern_to_confirm_message");
                    activity.continueButton.setEnabled(false);
                    PatternActiveActivity.patternView.setDisplayMode(wrong);
                }
            }
        }

        @Override
        public final void onPatternCleared() { }

        @Override
        public final void onPatternCellAdded() { }

        @Override
        public final void onPatternStart() {
            // Switches back to Correct as soon as a new drawing starts, so a Wrong colouring from
            // the last attempt clears. It also disables the button until a match enables it again.
            PatternActiveActivity.patternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
            infoText.setText("release_finger_when_done_message");
            PatternActiveActivity.this.continueButton.setEnabled(false);
        }
    };

    /**
     * Left empty so that Back cannot dismiss the lock.
     */
    @Override
    public final void onBackPressed() { }

    /**
     * Returning true marks every key as handled.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params;
        // API 23–24 use TYPE_TOAST with dismiss-keyguard and show-when-locked. API 26 uses
        // TYPE_APPLICATION_OVERLAY and drops dismiss-keyguard, and 27 and up keep only the
        // fullscreen and layout flags. All other levels fall to TYPE_SYSTEM_ERROR. For example,
        // SDK 25 is not ≤24, not 26 and not ≥27, so it takes the last branch.
        if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_TOAST,
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
        } else {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
        }
        windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        rootLayout = new RelativeLayout(getBaseContext());
        // The same parameters go to the activity's own window as well as to the view added below.
        getWindow().setAttributes(params);
        View.inflate(this, R.layout.activity_pattern_active, rootLayout);
        try {
            // If adding the overlay throws, the whole process exits, so no lock activity is left
            // running without its view.
            windowManager.addView(rootLayout, params);
        } catch (Exception e) {
            System.exit(0);
        }
        instance = this;
        // Each new screen starts locked, whatever the previous one ended with.
        lockState = 0;
        backgroundImage = rootLayout.findViewById(R.id.imgBackground);

        // === Apply background theme image from preferences ===
        preferences = getSharedPreferences("SettingPreference", MODE_PRIVATE);
        // Stored theme 1–9 selects image1–image9, and a missing value counts as 1. For example, 4
        // picks image4. Any other number leaves the layout's own background.
        if (preferences.getInt("selecttheme", 1) == 1) {
            backgroundImage.setImageResource(R.drawable.image1);
        } else if (preferences.getInt("selecttheme", 1) == 2) {
            backgroundImage.setImageResource(R.drawable.image2);
        } else if (preferences.getInt("selecttheme", 1) == 3) {
            backgroundImage.setImageResource(R.drawable.image3);
        } else if (preferences.getInt("selecttheme", 1) == 4) {
            backgroundImage.setImageResource(R.drawable.image4);
        } else if (preferences.getInt("selecttheme", 1) == 5) {
            backgroundImage.setImageResource(R.drawable.image5);
        } else if (preferences.getInt("selecttheme", 1) == 6) {
            backgroundImage.setImageResource(R.drawable.image6);
        } else if (preferences.getInt("selecttheme", 1) == 7) {
            backgroundImage.setImageResource(R.drawable.image7);
        } else if (preferences.getInt("selecttheme", 1) == 8) {
            backgroundImage.setImageResource(R.drawable.image8);
        } else if (preferences.getInt("selecttheme", 1) == 9) {
            backgroundImage.setImageResource(R.drawable.image9);
        }
        // ------------------Ads----------------------
        AdView mAdView = rootLayout.findViewById(R.id.adView);
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        mAdView.a(adRequest);

        infoText = rootLayout.findViewById(R.id.lock_text_info);
        patternView = rootLayout.findViewById(R.id.lock_pattern_view);
        patternView.setTactileFeedbackEnabled(false);
        rootLayout.findViewById(R.id.ld).setVisibility(View.GONE);
        continueButton = rootLayout.findViewById(R.id.insert_pattern_continue);
        infoText.setText("draw_pattern_and_press_continue");
        patternView.setOnPatternListener(patternListener);

        timeText = rootLayout.findViewById(R.id.tvTime);
        dateText = rootLayout.findViewById(R.id.tvDate);
        Typeface myCustomfont = Typeface.createFromAsset(getAssets(), "HelveticaNeue-Thin.otf");
        timeText.setTypeface(myCustomfont);

        // ACTION_TIME_TICK arrives once a minute. The update call after registering fills the time
        // and date right away instead of waiting for the first tick.
        filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        timeReceiver = new TimeTickReceiver(timeText, dateText);
        registerReceiver(timeReceiver, filter);
        new ClockUpdater(timeText, dateText).update();
        // Runs RecheckRunnable with this activity on the main thread about one second after
        // creation.
        new Handler().postDelayed(new RecheckRunnable(this), 999);

        // Hides the status and navigation bars on the overlay root, not only on the activity
        // window.
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        rootLayout.setSystemUiVisibility(flags);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // An unlocked close (lockState 1) clears isLockShown so the next screen-off shows the lock
        // again. Any other close leaves it true.
        if (lockState == 0) {
            MyApplication.isLockShown = true;
        } else {
            MyApplication.isLockShown = false;
        }
        // The receiver and the added view both come from onCreate and have to be released here, or
        // they would outlive the activity.
        unregisterReceiver(timeReceiver);
        windowManager.removeView(rootLayout);
        rootLayout.removeAllViews();
    }

    @Override
    public final void onPause() {
        // Marks the lock as shown so a screen-off meanwhile does not stack a second copy. After
        // pausing, the call below asks ActivityManager to bring this task back in front.
        MyApplication.isLockShown = true;
        super.onPause();
        ((ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE)).moveTaskToFront(getTaskId(), 0);
    }

    @Override
    public final void onResume() {
        MyApplication.isLockShown = true;
        super.onResume();
    }
}
