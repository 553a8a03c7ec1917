/*
 * Robolectric tests for the start path and tab switching. Declining consent closes the app, and
 * agreeing is remembered so later starts skip the dialog. Each bottom tab shows its own page while
 * hiding the other three.
 */
package com.ixranix.lan.fcve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.ixranix.lan.fcve.activity.StartActivity;
import com.ixranix.lan.fcve.fragment.FunctionFragment;
import com.ixranix.lan.fcve.fragment.SetFragment;
import com.ixranix.lan.fcve.fragment.Zd1Fragment;
import com.ixranix.lan.fcve.fragment.Zd2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xjdzp.dzz.zpan.R;

@RunWith(RobolectricTestRunner.class)
public class SpineTest {

    @Test
    public void declineClosesTheAppAndAgreeIsRemembered() {
        StartActivity start = Launch.start();
        Dialog dialog = Launch.consentDialog();
        assertNotNull(dialog);
        // 不同意 must finish the start screen and launch nothing.
        Launch.click(Launch.findText(dialog.getWindow().getDecorView(), "不同意"));
        assertTrue(start.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        assertNotNull(Launch.main());
        // Because main() agreed, a new start shows no dialog and goes straight to
        // LauncherActivity.
        Launch.start();
        assertNull(Launch.consentDialog());
        assertNotNull(Launch.next(com.ixranix.lan.fcve.activity.LauncherActivity.class));
    }

    @Test
    public void eachTabShowsItsPage() {
        MainActivity main = Launch.main();
        // Each page is identified by its class and by one view that only it contains.
        Class<?>[] pages = {Zd1Fragment.class, Zd2Fragment.class, FunctionFragment.class, SetFragment.class};
        int[] marks = {R.id.qib5, R.id.qib2, R.id.qib4, R.id.qib_about};
        // Runs from the last tab down and looks up all four tags on every pass, so every page must
        // already be added under its tag whenever any tab is selected.
        for (int i = 3; i >= 0; i--) {
            Fragment page = Launch.tab(main, i);
            assertEquals(pages[i], page.getClass());
            assertFalse(page.isHidden());
            assertNotNull(page.requireView().findViewById(marks[i]));
            for (int j = 0; j < 4; j++) {
                if (j != i) {
                    assertTrue(main.getSupportFragmentManager().findFragmentByTag("page" + j).isHidden());
                }
            }
        }
    }
}
