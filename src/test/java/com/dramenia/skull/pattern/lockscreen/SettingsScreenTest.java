/*
 * Drives SettingActivity and WallpaperActivity under Robolectric and checks what they start, show
 * and store. Each test builds a fresh activity through open(). It then triggers a row click, a
 * permission result or a back press, and reads the outcome from Robolectric's queue of started
 * intents, the latest dialog or the latest toast. Tests that are not about the permission grant
 * READ_PHONE_STATE first, so setup does not take the permission path.
 */
package com.dramenia.skull.pattern.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen: its saved state, the phone permission, its links and its exit dialog; and
 * the background chooser it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Web address of the app's store page. The share text and the web fallback for rating are both
     * expected to equal it.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.dramenia.skull.pattern.lockscreen";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private SettingActivity open() {
        // setup() runs the activity through create, start and resume, so any work done on start,
        // such as the permission request, has already happened.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private Intent click(SettingActivity screen, int row) {
        screen.findViewById(row).performClick();
        // getNextStartedActivity removes the intent from the queue, so successive clicks each
        // return the intent that their own row started.
        return shadowOf(screen).getNextStartedActivity();
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles the main looper so that work posted by the button handler, such as dismissing the
        // dialog or finishing the activity, runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedOnStateShowsOnImageAndStartsService() {
        // Stored before open() so the activity reads it during setup. The test expects the value 2
        // to show the on image and start LockScreenService.
        app.getSharedPreferences("SettingPreference", 0).edit().putInt("finishActivity", 2).commit();
        SettingActivity screen = open();

        assertEquals(R.drawable.on, shadowOf(screen.lockToggleImage.getDrawable()).getCreatedFromResId());
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void deniedPhonePermissionShowsDialogToAllowOrDismiss() {
        SettingActivity screen = open();
        // Without a prior grant, opening the screen requests the phone permission with request
        // code 100.
        assertEquals(100, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        String[] permissions = {Manifest.permission.READ_PHONE_STATE};
        // Sends the result the system would send, here a denial.
        screen.onRequestPermissionsResult(100, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.permissions_denial), shadowOf(dialog).getMessage().toString());
        // The negative button only dismisses the dialog and leaves the screen running.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        screen.onRequestPermissionsResult(100, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // Skips started intents that have no component (implicit ones), so the next assertion
        // reaches the first explicit intent, which is expected to restart SettingActivity.
        while (shadowOf(screen).peekNextStartedActivity().getComponent() == null) {
            shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(SettingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rowsOpenTheirPages() {
        // Granting the permission up front keeps the permission dialog and request out of the way
        // of the row checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SettingActivity screen = open();

        assertEquals(WallpaperActivity.class.getName(), click(screen, R.id.background).getComponent().getClassName());
        assertEquals(ChangePatternActivity.class.getName(), click(screen, R.id.changekey).getComponent().getClassName());
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, click(screen, R.id.default_lock).getAction());
        assertEquals("market://details?id=" + app.getPackageName(), click(screen, R.id.rateapp).getDataString());
        assertEquals("market://developer?id=SampleDeveloper", click(screen, R.id.moreapp).getDataString());
        assertEquals("http://policy.example/privacypolicy", click(screen, R.id.privacy).getDataString());
        Intent chooser = click(screen, R.id.shareapp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensWebPageWhenNoAppTakesMarketLink() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // Registers only a browser that accepts https VIEW intents, so nothing can resolve the
        // market: link.
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        // With activity checking on, Robolectric throws ActivityNotFoundException for intents
        // nothing resolves. The screen is expected to catch that for the market: link and start
        // the https store page instead.
        shadowOf(app).checkActivities(true);
        SettingActivity screen = open();

        assertEquals(STORE_PAGE, click(screen, R.id.rateapp).getDataString());
    }

    @Test
    public void backAsksToRateOrExit() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SettingActivity screen = open();

        // Back does not leave directly; it shows a dialog whose positive button rates and whose
        // negative button exits.
        screen.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.rate_app), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(screen).getNextStartedActivity().getDataString());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void choosingBackgroundSavesItAndCloses() {
        // Built directly rather than through the settings row, so only the chooser's own behaviour
        // is checked.
        WallpaperActivity chooser = Robolectric.buildActivity(WallpaperActivity.class).setup().get();

        chooser.findViewById(R.id.image7).performClick();

        // Tapping image7 is expected to store 7 under selecttheme in the same preferences file
        // SettingActivity uses.
        assertEquals(7, app.getSharedPreferences("SettingPreference", 0).getInt("selecttheme", 0));
        assertEquals(app.getString(R.string.background_selected), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertTrue(chooser.isFinishing());
    }
}
