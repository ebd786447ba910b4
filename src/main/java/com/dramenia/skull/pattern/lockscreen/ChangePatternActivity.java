/*
 * Lets the user draw a new unlock pattern twice, then stores it once both drawings match. The
 * layout's views are published through PatternActiveActivity's static fields. The listener hands
 * each finished drawing to handlePattern, which records a first drawing of at least four cells and
 * enables the button only when a later drawing hashes the same. The button's text marks the stage.
 * While it reads the "conti" string, a press asks for a redraw and relabels the button. After
 * that, a press saves the serialized pattern, shows any loaded interstitial and closes the screen.
 */
package com.dramenia.skull.pattern.lockscreen;

import a4.g_2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import n1.e_2;
import n1.i_2;

public class ChangePatternActivity extends e.h_2 {
    /**
     * Null until the load callback in onCreate delivers an ad, and set back to null if loading
     * fails; confirmButtonAction shows it only when non-null.
     */
    public x1.a_2 interstitialAd;
    /**
     * Static, so the last saved pattern is shared by every instance and outlives this activity.
     */
    public static String savedPattern;
    public Button continueButton;
    /**
     * First accepted drawing; null means nothing is recorded yet, so the next valid drawing is
     * recorded rather than compared.
     */
    public ArrayList recordedPattern;
    public final LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternDetected(ArrayList pattern) {
            ChangePatternActivity.this.handlePattern(pattern);
        }

        @Override
        public void onPatternCleared() {
        }

        @Override
        public void onPatternCellAdded() {
        }

        @Override
        public void onPatternStart() {
            // Views are reached through static fields of PatternActiveActivity, which onCreate
            // and onResume point at this layout.
            PatternActiveActivity.patternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
            PatternActiveActivity.infoText.setText("release_finger_when_done_message");
            // Stays disabled until handlePattern accepts the drawing now in progress.
            ChangePatternActivity.this.continueButton.setEnabled(false);
            // In the first stage every new drawing starts over, so a redraw before pressing
            // continue replaces the recording instead of being checked against it.
            if (ChangePatternActivity.this.getApplicationContext().getString(R.string.conti).contentEquals(ChangePatternActivity.this.continueButton.getText())) {
                ChangePatternActivity.this.recordedPattern = null;
            }
        }
    };


    public void confirmButtonAction(View view) {
        // The label is the only stage marker: the first press switches to the confirm stage, and
        // any later press saves.
        if (getApplicationContext().getString(R.string.conti).contentEquals(continueButton.getText())) {
            PatternActiveActivity.patternView.clearPattern();
            PatternActiveActivity.infoText.setText("redraw_pattern_to_confirm_message");
            continueButton.setText(R.string.conf);
            continueButton.setEnabled(false);
        } else {
            // recordedPattern is non-null here because the button is only enabled after
            // handlePattern has recorded a drawing.
            this.savedPattern = PatternUtils.serialize(this.recordedPattern);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            // Stored under the key "city" in the default preferences; any reader of the pattern
            // has to use the same key and file.
            editor.putString("city", this.savedPattern);
            editor.apply();
            x1.a_2 ad = this.interstitialAd;
            if (ad != null) {
                ad.d(this);
            }
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pattern_insert);
        e_2.a_2 builder = new e_2.a_2();
        // Loading is asynchronous: f clears the field on failure, h stores the loaded ad, so a
        // confirm before loading finishes shows nothing.
        x1.a_2.a(this, "YOUR_AD_UNIT_ID", new e_2(builder), new g_2() {
            @Override
            public void f(i_2 error) {
                ChangePatternActivity.this.interstitialAd = null;
            }

            @Override
            public void h(Object obj) {
                x1.a_2 loadedAd = (x1.a_2) obj;
                ChangePatternActivity.this.interstitialAd = loadedAd;
            }
        });
        // The static views must be set before the listener is attached, because every listener
        // callback goes through them.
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
        // A drawing of fewer than four cells, for example three dots, is marked wrong and leaves
        // recordedPattern untouched, with the button still disabled from onPatternStart.
        if (size < 4) {
            PatternActiveActivity.patternView.setDisplayMode(wrongMode);
            PatternActiveActivity.infoText.setText("connect_4dots_message");
            return;
        }
        ArrayList previous = this.recordedPattern;
        if (previous == null) {
            // The cells are copied into a new list, so the recording does not depend on the list
            // object passed in.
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
        // Reached both after a first recording and after a matching redraw; the mismatch and
        // too-short paths return before it.
        this.continueButton.setEnabled(true);
    }

    /**
     * A lock screen shown meanwhile points the static views at its own, so they are taken back.
     */
    @Override
    public final void onResume() {
        super.onResume();
        PatternActiveActivity.infoText = findViewById(R.id.lock_text_info);
        PatternActiveActivity.patternView = findViewById(R.id.lock_pattern_view);
    }

    /**
     * Back is ignored, so only the cancel or confirm buttons leave the screen.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Closes without writing anything, so the stored pattern stays as it was.
     */
    public void cancelButtonAction(View view) {
        finish();
    }
}
