package com.ixranix.lan.fcve;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command of the README: launches StartActivity as the launcher does, agrees to the
 * consent dialog and prints the screen and tab page that show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        MainActivity main = Launch.main();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (!page.isHidden()) {
                System.out.println("Screen: " + main.getClass().getSimpleName()
                        + ", tab page shown: " + page.getClass().getSimpleName());
            }
        }
    }
}
