/*
 * Shows a BaseDialogFragment subclass that sets the inherited cancelable field to false in its
 * constructor, then checks that the back key leaves the dialog showing.
 */
package com.priberio.lib.ui.dialog.base;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogFragmentTest {
    /**
     * Public and static with a no-argument constructor, so the fragment manager can recreate it.
     */
    public static class KeptDialog extends BaseDialogFragment {
        public KeptDialog() {
            cancelable = false;
        }
    }

    @Test
    public void notCancelableSubclassStaysShowingAfterBack() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KeptDialog dialog = new KeptDialog();
        dialog.show(screen.getSupportFragmentManager(), "kept");
        // Runs the show transaction now; otherwise getDialog would still return null below.
        screen.getSupportFragmentManager().executePendingTransactions();

        dialog.getDialog().onBackPressed();
        assertTrue(dialog.getDialog().isShowing());
    }
}
