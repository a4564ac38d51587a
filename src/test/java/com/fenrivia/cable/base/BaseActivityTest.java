/*
 * Exercises BaseActivity's helpers on a ScanYunMaActivity that Robolectric creates before each
 * test: the loading overlay and back handling, the scan entry gated on camera, fine-location and
 * phone-state permissions plus GPS, the permission-result callback, toasts and keyboard hiding.
 * Shadows stand in for the location provider, permission grants, started intents, dialogs and the
 * input method, so each helper's effect is read back from them.
 */
package com.fenrivia.cable.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.fenrivia.cable.activity.ScanYunMaActivity;
import com.fenrivia.cable.constant.ScreenInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The loading overlay, scan entry, toast and keyboard on a real screen. Screens are never destroyed here: the last one would end the process. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * The order must match the order BaseActivity requests them in, because assertArrayEquals
     * compares the arrays element by element.
     */
    private static final String[] SCAN_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;

    private ScanYunMaActivity screen;

    @Before
    public void openScreen() {
        screen = Robolectric.buildActivity(ScanYunMaActivity.class).setup().get();
    }

    /**
     * Switches the GPS provider on the shadow LocationManager, which the scan entry checks along
     * with the permissions.
     */
    private void setGps(boolean on) {
        shadowOf(screen.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * Nonzero means the window carries the not-touchable flag that the overlay sets while loading.
     */
    private boolean touchBlocked() {
        return (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0;
    }

    /**
     * Consumes the next recorded intent and checks that it targets the scan screen; if nothing was
     * started, this throws on the null intent.
     */
    private void assertScanStarted() {
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScanYunMaActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void loadingOverlayBlocksTouchesAndBackHidesItBeforeLeaving() {
        screen.isShowLoading(true);
        FrameLayout content = screen.findViewById(android.R.id.content);
        // The overlay bar is the last child added to the content frame.
        ProgressBar bar = (ProgressBar) content.getChildAt(content.getChildCount() - 1);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The top margin is a quarter of the screen height because of the shift by two: for
        // example, a height of 800 gives 200.
        assertEquals(ScreenInfo.HEIGHT >> 2, ((FrameLayout.LayoutParams) bar.getLayoutParams()).topMargin);
        assertTrue(touchBlocked());

        screen.isShowLoading(false);
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertFalse(touchBlocked());

        screen.isShowLoading(true);
        // The screen sets no layout, so the frame holds only the bar; showing it again reused the
        // bar instead of adding another.
        assertEquals(1, content.getChildCount());
        // While loading, the first back press only hides the overlay and restores touch, and the
        // second press finishes the screen.
        screen.onBackPressed();
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertFalse(touchBlocked());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void scanEntryOpensTheScanScreenOnlyWithPermissionsAndGps() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SCAN_PERMISSIONS);
        setGps(true);
        // With permissions granted and GPS on, the scan screen, which here is the same class, is
        // started at once.
        screen.askForJianWeiPermission();
        assertScanStarted();

        setGps(false);
        screen.askForJianWeiPermission();
        // GPS off is enough to stop the scan even though all three permissions are granted.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("如需扫描信息，请开启GPS功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanEntryWithoutPermissionsAsksAndOnceBlockedItsAlertOpensTheAppSettings() {
        screen.askForJianWeiPermission();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Code 2 is the request code that onRequestPermissionsResult is fed below.
        assertEquals(2, request.requestCode);
        assertArrayEquals(SCAN_PERMISSIONS, request.requestedPermissions);
        assertNull(ShadowAlertDialog.getLatestAlertDialog()); // never asked before: not blocked yet
        // Discards the intent recorded for the system request, so the settings intent is the next
        // one read.
        shadowOf(screen).getNextStartedActivity(); // the system's permission request

        screen.askForJianWeiPermission(); // asked before and still no rationale: blocked
        shadowOf(screen).getNextStartedActivity();
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("权限申请", shadowOf(alert).getTitle().toString());
        // The negative button is the one that leads to the app's settings page; the main looper is
        // idled so that any posted handling runs before the intent is read.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.fenrivia.cable", settings.getDataString());
        // Leaving for the settings page also finishes this screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionResultOpensTheScanScreenOrToasts() {
        setGps(true);
        // Called directly to stand for the system's reply: all three granted with GPS on starts
        // the scan.
        screen.onRequestPermissionsResult(2, SCAN_PERMISSIONS, new int[]{GRANTED, GRANTED, GRANTED});
        assertScanStarted();

        // A single denial among the three results blocks the scan and shows a toast instead.
        screen.onRequestPermissionsResult(2, SCAN_PERMISSIONS, new int[]{GRANTED, PackageManager.PERMISSION_DENIED, GRANTED});
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("请开启相关权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastShowsTheMessageAndHideInputHidesTheKeyboard() {
        screen.toast("已保存");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        InputMethodManager imm = screen.getSystemService(InputMethodManager.class);
        // The keyboard is shown on the decor view first, so hideInput has something to hide.
        imm.showSoftInput(screen.getWindow().getDecorView(), 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        screen.hideInput();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
