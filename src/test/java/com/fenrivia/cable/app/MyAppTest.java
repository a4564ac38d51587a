/*
 * Checks under Robolectric that starting the application fills the static app and screen info from
 * the package, resources and display, and also sets up the image loader and a notification
 * channel.
 */
package com.fenrivia.cable.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.util.DisplayMetrics;

import com.fenrivia.cable.constant.AppInfo;
import com.fenrivia.cable.constant.ScreenInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The host starts MyApp from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    @Test
    public void startFillsAppAndScreenInfoAndInitsServices() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);

        // Only cachePath carries a trailing separator; filePath is compared without one.
        assertEquals(app.getCacheDir().getAbsolutePath() + File.separatorChar, AppInfo.cachePath);
        assertEquals(app.getFilesDir().getPath(), AppInfo.filePath);
        assertEquals("com.fenrivia.cable", AppInfo.pakageName);
        assertEquals("1.0", AppInfo.versionName);
        assertEquals(1, AppInfo.versionCode);
        // versionDevice is read from manifest meta-data, not from versionName, so the two hold
        // different values.
        assertEquals("1.0.0", AppInfo.versionDevice);

        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        // A delta of zero requires the density to be copied exactly.
        assertEquals(metrics.density, ScreenInfo.DENSITY, 0f);
        assertEquals(metrics.widthPixels, ScreenInfo.WIDTH);
        assertEquals(metrics.heightPixels, ScreenInfo.HEIGHT);

        assertTrue(ImageLoader.getInstance().isInited());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The channel is looked up by its id; getNotificationChannel returns null for a channel
        // that was never created, so a missing channel ends this test with an exception, not a
        // failed assertion.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("message").getImportance());
    }
}
