/*
 * Opens two screens, checks that both are in the shared stack, then destroys one and checks that
 * only that instance was removed.
 */
package com.fenrivia.cable.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrivia.cable.activity.ScanYunMaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The screen stack. The second screen stays open: destroying the last one ends the process. */
@RunWith(RobolectricTestRunner.class)
public class ScreenStackTest {
    @Test
    public void screensArePushedWhenCreatedAndTheSameOnePoppedWhenDestroyed() {
        ActivityController<ScanYunMaActivity> first = Robolectric.buildActivity(ScanYunMaActivity.class).setup();
        ScanYunMaActivity second = Robolectric.buildActivity(ScanYunMaActivity.class).setup().get();
        ActivityManager manager = ActivityManager.getActivityManager();
        // Only membership is checked, not the stack size, so these assertions hold whatever else
        // the shared singleton holds.
        assertTrue(manager.activityStack.contains(first.get()));
        assertTrue(manager.activityStack.contains(second));

        // destroy drives onDestroy, which has to remove first by identity and leave second in
        // place.
        first.destroy();
        assertFalse(manager.activityStack.contains(first.get()));
        assertTrue(manager.activityStack.contains(second));
        // True only because second is still open, which is why it is never destroyed.
        assertFalse(manager.isActivityStackEmpty());
    }
}
