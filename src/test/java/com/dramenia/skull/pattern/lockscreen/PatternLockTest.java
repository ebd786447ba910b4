/*
 * Exercises the settings screen and the pattern entry and change screens with Robolectric,
 * checking what they write to the SettingPreference store and to the default preferences. Drawing
 * goes through the static PatternActiveActivity.patternView, which the tests expect to be the grid
 * of the screen most recently set up. A pattern takes two drawings, each confirmed with the
 * continue button: the first sets it and the second must match. openPatternEntry follows the lock
 * row into InsertPatternActivity.
 */
package com.dramenia.skull.pattern.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * Setting, changing and turning off the pattern lock from the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PatternLockTest {
    private Application app;
    private SharedPreferences settings;
    private SharedPreferences defaults;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        settings = app.getSharedPreferences("SettingPreference", 0);
        defaults = PreferenceManager.getDefaultSharedPreferences(app);
        // Overlay and phone-state permissions are granted up front so the lock row goes straight
        // to pattern entry; one test revokes overlays itself.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private InsertPatternActivity openPatternEntry(SettingActivity screen) {
        screen.findViewById(R.id.screenlock).performClick();
        // The row has to start the entry screen for a result, since the settings screen reacts to
        // that result later.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(InsertPatternActivity.class.getName(), request.intent.getComponent().getClassName());
        // The entry activity is built with the very intent the row sent.
        return Robolectric.buildActivity(InsertPatternActivity.class, request.intent).setup().get();
    }

    @Test
    public void turningLockOnSavesPatternAndStartsService() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        InsertPatternActivity entry = openPatternEntry(screen);
        Button next = entry.findViewById(R.id.insert_pattern_continue);

        PatternTouch.draw(PatternActiveActivity.patternView, 0, 1, 2, 5, 8);
        next.performClick();
        // After the first drawing, the button changes its label to the confirm text.
        assertEquals(app.getString(R.string.conf), next.getText().toString());
        PatternTouch.draw(PatternActiveActivity.patternView, 0, 1, 2, 5, 8);
        next.performClick();

        // The second, matching drawing saves the pattern under city, turns LockScreen on, sets
        // finishActivity to 2 and returns RESULT_OK.
        assertEquals(PatternTouch.serialized(0, 1, 2, 5, 8), defaults.getString("city", null));
        assertTrue(settings.getBoolean("LockScreen", false));
        assertEquals(2, settings.getInt("finishActivity", 0));
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());
        assertTrue(entry.isFinishing());

        // Feeding the result back to the settings screen turns LockUnlock on, starts the service
        // and shows the on image.
        shadowOf(screen).receiveResult(entry.getIntent(), Activity.RESULT_OK, null);
        assertTrue(defaults.getBoolean("LockUnlock", false));
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(R.drawable.on, shadowOf(screen.lockToggleImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shortOrMismatchingPatternsAreRefusedAndCancelWritesOne() {
        InsertPatternActivity entry = Robolectric.buildActivity(InsertPatternActivity.class).setup().get();
        Button next = entry.findViewById(R.id.insert_pattern_continue);

        // Three dots leave the button disabled and show the four-dot message.
        PatternTouch.draw(PatternActiveActivity.patternView, 0, 1, 2);
        assertFalse(next.isEnabled());
        assertEquals("connect_4dots_message", PatternActiveActivity.infoText.getText().toString());

        PatternTouch.draw(PatternActiveActivity.patternView, 0, 1, 2, 5);
        next.performClick();
        // A confirming drawing that differs from the first keeps the button disabled and saves
        // nothing.
        PatternTouch.draw(PatternActiveActivity.patternView, 0, 3, 6, 7);
        assertFalse(next.isEnabled());
        assertEquals("redraw_pattern_to_confirm_message", PatternActiveActivity.infoText.getText().toString());
        // The default here is true, so reading false shows the flag was actually written false.
        assertFalse(settings.getBoolean("LockScreen", true));

        ((ViewGroup) next.getParent()).getChildAt(0).performClick();
        // The first child of the button's parent is taken as the cancel button; cancelling
        // finishes the entry with finishActivity 1 and no saved pattern.
        assertTrue(entry.isFinishing());
        assertEquals(1, settings.getInt("finishActivity", 0));
        assertNull(defaults.getString("city", null));
    }

    @Test
    public void withoutOverlayPermissionTheRowAsksForItAndTogglesOnReturn() {
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity screen = controller.get();
        screen.findViewById(R.id.screenlock).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The permission message is expected wrapped in a leading and a trailing newline.
        assertEquals("\n" + app.getString(R.string.grant_permission_message) + "\n", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets whatever the positive button posted run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent overlaySettings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlaySettings.getAction());
        // The overlay settings screen is opened for this package through a package: data URI.
        assertEquals("package:" + app.getPackageName(), overlaySettings.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        // Granting the permission and resuming is expected to open pattern entry without another
        // tap.
        controller.pause().resume();
        assertEquals(InsertPatternActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void turningLockOffClearsFlagsAndStopsService() {
        // LockScreen on and finishActivity 2 describe a lock already set before the screen opens.
        settings.edit().putBoolean("LockScreen", true).putInt("finishActivity", 2).commit();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Opening the screen in that state is expected to turn LockUnlock on.
        assertTrue(defaults.getBoolean("LockUnlock", false));

        // One tap on the row turns the lock off, with no pattern entry.
        screen.findViewById(R.id.screenlock).performClick();

        assertFalse(settings.getBoolean("LockScreen", true));
        assertFalse(defaults.getBoolean("LockUnlock", true));
        assertEquals(1, settings.getInt("finishActivity", 0));
        // The service is stopped, and the toggle shows the off image.
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(R.drawable.of, shadowOf(screen.lockToggleImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void changingPatternSavesTheNewOne() {
        defaults.edit().putString("city", PatternTouch.serialized(0, 1, 2, 5)).commit();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.changekey).performClick();
        // The change screen is started with a plain startActivity, not for a result.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        ChangePatternActivity change = Robolectric.buildActivity(ChangePatternActivity.class, intent).setup().get();
        Button next = change.findViewById(R.id.insert_pattern_continue);

        // The new pattern is drawn twice with no step asking for the old one, and it replaces the
        // old one under city.
        PatternTouch.draw(PatternActiveActivity.patternView, 6, 4, 2, 5);
        next.performClick();
        PatternTouch.draw(PatternActiveActivity.patternView, 6, 4, 2, 5);
        next.performClick();

        assertEquals(PatternTouch.serialized(6, 4, 2, 5), defaults.getString("city", null));
        assertTrue(change.isFinishing());
    }
}
