/*
 * Walks the real start-up path: it finds the launcher activity from the manifest, runs the splash
 * timer, and then builds whatever activity the splash started. The printed lines show the
 * resulting screen and lock image. The assertions pin that path to SplashActivity, then
 * SettingActivity with the off image. A second test checks that the ad callback's failure path
 * still starts the settings screen.
 */
package com.dramenia.skull.pattern.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and lets the splash screen's 7 seconds run; prints the
 * screen that comes up.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    @Test
    public void launcherSplashLandsOnSettingsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launch intent, not from a hard-coded name, so the
        // test follows the declared launcher and only afterwards asserts it is SplashActivity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advances the main looper's clock by 7 seconds, which runs every delayed message due
        // within that time, including the splash's hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        Intent next = shadowOf(app).getNextStartedActivity();
        // Robolectric only records the started intent, so the next screen is built here from that
        // exact intent.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        ImageView toggle = settings.findViewById(R.id.lock_off_on);
        int toggleImage = shadowOf(toggle.getDrawable()).getCreatedFromResId();
        System.out.println(launcher.getSimpleName() + " finished: " + splash.isFinishing());
        System.out.println("Screen: " + settings.getClass().getSimpleName() + " (" + settings.getString(R.string.app_name) + ")");
        System.out.println("Screen lock: " + settings.getResources().getResourceEntryName(toggleImage));

        assertEquals(SplashActivity.class, launcher);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        // On a fresh install nothing is stored, and the toggle is expected to show the off image.
        assertEquals(R.drawable.of, toggleImage);
    }

    @Test
    public void adThatFailsToShowStillOpensSettings() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Calls g() on a SplashAdCallback that wraps the splash's inner AdLoadHandler directly,
        // without loading an ad, and expects SettingActivity to be started.
        new SplashAdCallback(splash.new AdLoadHandler()).g();
        assertEquals(SettingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
