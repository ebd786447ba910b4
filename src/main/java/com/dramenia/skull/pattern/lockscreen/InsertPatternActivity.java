/*
 * Sets up the first unlock pattern with the same draw-twice flow as the change screen:
 * handlePattern records a drawing of at least four cells and enables the button only on a matching
 * redraw. On launch it opens the overlay-permission screen when that permission is missing, loads
 * an interstitial and sets LockScreen to false in "SettingPreference". Confirming saves the
 * serialized pattern under "city", sets LockScreen to true and finishActivity to 2, shows the ad
 * if loaded and returns RESULT_OK. Cancelling closes the screen and sets finishActivity to 1.
 */
package com.dramenia.skull.pattern.lockscreen;

import a4.g_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import n1.e_2;
import n1.i_2;

public class InsertPatternActivity extends e.h_2 {
    public static String savedPattern;
    public Button continueButton;
    public ArrayList recordedPattern;
    public x1.a_2 interstitialAd;
    /**
     * Opened in onCreate; both button handlers write through it, so they rely on onCreate having
     * run.
     */
    public SharedPreferences preferences;
    public final LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternDetected(ArrayList pattern) {
            InsertPatternActivity.this.handlePattern(pattern);
        }

        @Override
        public void onPatternCleared() {
        }

        @Override
        public void onPatternCellAdded() {
        }

        @Override
        public void onPatternStart() {
            PatternActiveActivity.patternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
            PatternActiveActivity.infoText.setText("release_finger_when_done_message");
            InsertPatternActivity.this.continueButton.setEnabled(false);
            // In the first stage each new drawing discards the previous recording, so only a
            // drawing made after pressing continue is compared.
            if (InsertPatternActivity.this.getApplicationContext().getString(R.string.conti).contentEquals(InsertPatternActivity.this.continueButton.getText())) {
                InsertPatternActivity.this.recordedPattern = null;
            }
        }
    };


    public void confirmButtonAction(View view) {
        // The button label separates the two stages: the first press moves to confirmation, a
        // later press saves.
        if (getApplicationContext().getString(R.string.conti).contentEquals(this.continueButton.getText())) {
            PatternActiveActivity.patternView.clearPattern();
            PatternActiveActivity.infoText.setText("redraw_pattern_to_confirm_message");
            this.continueButton.setText(R.string.conf);
            this.continueButton.setEnabled(false);
            return;
        }
        // Non-null here, since the button is enabled only after a drawing has been recorded.
        this.savedPattern = PatternUtils.serialize(this.recordedPattern);
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        edit.putString("city", this.savedPattern);
        edit.apply();
        SharedPreferences.Editor edit2 = this.preferences.edit();
        // Besides the reset in onCreate, this is the only write of LockScreen, so it becomes true
        // only after a confirmed pattern.
        edit2.putBoolean("LockScreen", true);
        edit2.apply();
        SharedPreferences.Editor edit3 = this.preferences.edit();
        // Confirm writes 2 and cancel writes 1, so the stored value tells which button ended the
        // last setup.
        edit3.putInt("finishActivity", 2);
        edit3.apply();
        x1.a_2 ad = this.interstitialAd;
        if (ad != null) {
            ad.d(this);
        }
        // The cancel path sets no result, so the caller sees RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onBackPressed() {
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pattern_insert);
        // Checked only from API 25 (N_MR1) on. The settings screen opens on top, and setup
        // continues here without waiting for the user's choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && !Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
        // LockScreen is reset on every launch, so an abandoned setup leaves it false.
        this.preferences = getSharedPreferences("SettingPreference", MODE_PRIVATE);
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("LockScreen", false);
        edit.apply();
        e_2.a_2 builder = new e_2.a_2();
        // f clears the field on failure and h stores the loaded ad; until h runs, confirming shows
        // nothing.
        x1.a_2.a(this, "YOUR_AD_UNIT_ID", new e_2(builder), new g_2() {

            @Override
            public void f(i_2 error) {
                InsertPatternActivity.this.interstitialAd = null;
            }

            @Override
            public void h(Object obj) {
                x1.a_2 loadedAd = (x1.a_2) obj;
                InsertPatternActivity.this.interstitialAd = loadedAd;
            }
        });

        // Set before the listener is attached because every listener callback uses these static
        // views.
        PatternActiveActivity.infoText = findViewById(R.id.lock_text_info);
        PatternActiveActivity.patternView = findViewById(R.id.lock_pattern_view);
        PatternActiveActivity.patternView.setTactileFeedbackEnabled(false);
        this.continueButton = findViewById(R.id.insert_pattern_continue);
        PatternActiveActivity.infoText.setText("draw_pattern_and_press_continue");
        PatternActiveActivity.patternView.setOnPatternListener(this.patternListener);
    }

    // First drawing records the pattern, second drawing must match it
    private void handlePattern(ArrayList pattern) {
        int size = pattern.size();
        LockPatternView.DisplayMode wrongMode = LockPatternView.DisplayMode.Wrong;
        // Drawings shorter than four cells are rejected and leave recordedPattern as it was.
        if (size < 4) {
            PatternActiveActivity.patternView.setDisplayMode(wrongMode);
            PatternActiveActivity.infoText.setText("connect_4dots_message");
            return;
        }
        ArrayList previous = this.recordedPattern;
        if (previous == null) {
            // The drawing is copied into a new list instead of keeping the one passed in.
            ArrayList copy = new ArrayList<>();
            this.recordedPattern = copy;
            copy.addAll(pattern);
            PatternActiveActivity.infoText.setText("pattern_record_message");
        } else if (PatternUtils.hash(previous).equals(PatternUtils.hash(pattern))) {
            PatternActiveActivity.infoText.setText("your_new_unlock_pattern_message");
        } else {
            PatternActiveActivity.infoText.setText("redraw_pattern_to_confirm_message");
            this.continueButton.setEnabled(false);
            PatternActiveActivity.patternView.setDisplayMode(wrongMode);
            return;
        }
        this.continueButton.setEnabled(true);
    }

    public void cancelButtonAction(View view) {
        // finish only ends the activity after this method returns, so the preference write below
        // still runs.
        finish();
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putInt("finishActivity", 1);
        edit.apply();
    }
}
