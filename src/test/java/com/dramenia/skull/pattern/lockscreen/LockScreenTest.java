/*
 * Drives the lock screen with Robolectric through the app's static flags, the saved pattern and
 * broadcasts. Each test starts from setUp, which clears the static state and saves a known pattern
 * with the lock turned on. deliver sends a broadcast and runs the main looper so receivers have
 * acted before the assertions, and nextStartedActivity consumes one queued launch at a time.
 */
package com.dramenia.skull.pattern.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * The lock screen itself, and what brings it up: screen off, boot and the end of a call.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These fields are static and outlive a single test, so each is reset to a known value
        // first.
        MyApplication.isLockShown = false;
        MyApplication.serviceStoppedForCall = false;
        LockScreenService.isRunning = false;
        PatternActiveActivity.instance = null;
        IncomingCall.callStateListener = null;
        // commit writes synchronously, so the pattern and LockUnlock are in place before any
        // activity reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("city", PatternTouch.serialized(0, 4, 8, 7)).putBoolean("LockUnlock", true).commit();
    }

    private void deliver(String action) {
        app.sendBroadcast(new Intent(action));
        // Idling runs the queued broadcast deliveries on the main looper, so receivers have acted
        // by the time deliver returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nextStartedActivity() {
        // Each call removes one intent from the recorded queue; null means no further launches,
        // which the tests use to show that nothing else started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void savedPatternUnlocksTheLockScreen() {
        // Theme 3 is expected to select image3 as the lock background.
        app.getSharedPreferences("SettingPreference", 0).edit().putInt("selecttheme", 3).commit();
        ActivityController<PatternActiveActivity> controller = Robolectric.buildActivity(PatternActiveActivity.class).setup();
        PatternActiveActivity lock = controller.get();
        assertEquals(R.drawable.image3, shadowOf(lock.backgroundImage.getDrawable()).getCreatedFromResId());
        assertTrue(MyApplication.isLockShown);

        // Draws the same sequence saved in setUp, which is expected to finish the lock and set
        // lockState to 1.
        PatternTouch.draw(PatternActiveActivity.patternView, 0, 4, 8, 7);

        assertTrue(lock.isFinishing());
        assertEquals(1, PatternActiveActivity.lockState);
        // isLockShown is checked after teardown, where it is expected to drop back to false.
        controller.pause().stop().destroy();
        assertFalse(MyApplication.isLockShown);
    }

    @Test
    public void wrongOrShortPatternKeepsTheLock() {
        PatternActiveActivity lock = Robolectric.buildActivity(PatternActiveActivity.class).setup().get();

        // The same first three dots as the saved pattern but a different fourth show the redraw
        // message; three dots alone show the four-dot message. Neither attempt finishes the lock
        // or moves lockState from 0.
        PatternTouch.draw(PatternActiveActivity.patternView, 0, 4, 8, 5);
        assertEquals("redraw_pattern_to_confirm_message", PatternActiveActivity.infoText.getText().toString());
        PatternTouch.draw(PatternActiveActivity.patternView, 0, 4, 8);
        assertEquals("connect_4dots_message", PatternActiveActivity.infoText.getText().toString());

        assertFalse(lock.isFinishing());
        assertEquals(0, PatternActiveActivity.lockState);
    }

    @Test
    public void clockIsFilledAtOnceAndOnEveryTick() {
        PatternActiveActivity lock = Robolectric.buildActivity(PatternActiveActivity.class).setup().get();
        // The regex allows one or two hour digits and any suffix, so it holds under both the 12-
        // and the 24-hour setting.
        assertTrue(lock.timeText.getText().toString().matches("\\d{1,2}:\\d{2}.*"));
        assertFalse(lock.dateText.getText().toString().isEmpty());

        // Blanking the views first shows that the tick, not the initial fill, wrote the text.
        lock.timeText.setText("");
        lock.dateText.setText("");
        deliver(Intent.ACTION_TIME_TICK);

        assertTrue(lock.timeText.getText().toString().matches("\\d{1,2}:\\d{2}.*"));
        assertFalse(lock.dateText.getText().toString().isEmpty());
    }

    @Test
    public void screenOffLaunchesTheLockWhileTheServiceRuns() {
        // LockUnlock is turned off here, yet screen off still launches the lock while the service
        // runs.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("LockUnlock", false).commit();
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();
        assertTrue(LockScreenService.isRunning);

        deliver(Intent.ACTION_SCREEN_OFF);
        assertEquals(PatternActiveActivity.class.getName(), nextStartedActivity());

        // With a lock already shown, screen off starts nothing more.
        MyApplication.isLockShown = true;
        deliver(Intent.ACTION_SCREEN_OFF);
        assertNull(nextStartedActivity());

        // Reset before stopping, so the last empty result is due to the unregistered receiver
        // alone.
        MyApplication.isLockShown = false;
        service.destroy();
        assertFalse(LockScreenService.isRunning);
        deliver(Intent.ACTION_SCREEN_OFF);
        assertNull(nextStartedActivity());
    }

    @Test
    public void bootLaunchesTheLockAndStartsTheService() {
        // A single boot broadcast is expected both to launch the lock and to start the service.
        deliver(Intent.ACTION_BOOT_COMPLETED);

        assertEquals(PatternActiveActivity.class.getName(), nextStartedActivity());
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void callClosesTheLockScreenAndIdleBringsItBack() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<PatternActiveActivity> controller = Robolectric.buildActivity(PatternActiveActivity.class).setup();
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // The state-change broadcast is delivered twice before the call state changes, so that the
        // call listener is in place.
        deliver(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        deliver(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        while (nextStartedActivity() != null) {
            // drops the launches made while the listener registered
        }

        // Ringing is expected to finish the visible lock screen, which is then torn down.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        // Idle brings the lock back exactly once, as the next poll returns null.
        assertEquals(PatternActiveActivity.class.getName(), nextStartedActivity());
        assertNull(nextStartedActivity());
    }

    @Test
    public void callWithoutLockScreenMarksTheServiceStoppedUntilIdle() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        deliver(TelephonyManager.ACTION_PHONE_STATE_CHANGED);

        // No lock activity exists here, so going off hook only marks the service as stopped for
        // the call; idle clears the mark and launches nothing.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
        assertTrue(MyApplication.serviceStoppedForCall);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertFalse(MyApplication.serviceStoppedForCall);
        assertNull(nextStartedActivity());
    }
}
