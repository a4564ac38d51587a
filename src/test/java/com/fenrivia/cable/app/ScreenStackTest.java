package com.fenrivia.cable.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrivia.cable.activity.ScanYunMaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 2. The first screen stays open: destroying the last one ends the process. */
@RunWith(RobolectricTestRunner.class)
public class ScreenStackTest {
    @Test
    public void screensArePushedWhenCreatedAndTheSameOnePoppedWhenDestroyed() {
        ScanYunMaActivity first = Robolectric.buildActivity(ScanYunMaActivity.class).setup().get();
        ActivityController<ScanYunMaActivity> second = Robolectric.buildActivity(ScanYunMaActivity.class).setup();
        ActivityManager manager = ActivityManager.getActivityManager();
        assertTrue(manager.activityStack.contains(first));
        assertTrue(manager.activityStack.contains(second.get()));

        second.destroy();
        assertFalse(manager.activityStack.contains(second.get()));
        assertTrue(manager.activityStack.contains(first));
        assertFalse(manager.isActivityStackEmpty());
    }
}
