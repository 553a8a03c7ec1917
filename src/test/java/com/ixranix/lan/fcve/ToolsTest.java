/*
 * Robolectric tests that drive five tool screens, each opened from the first tab of the main
 * activity. Each test opens its screen through open(), clicks or types into its views, and reads
 * the results back as text. Delayed work, such as the grid's ready overlay and the wheel spin,
 * runs only when idleFor advances the main looper's clock. So an assertion made between clicks
 * sees the state before any later posted task has run.
 */
package com.ixranix.lan.fcve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixranix.lan.fcve.activity.zp.FgActivity;
import com.ixranix.lan.fcve.activity.zp.ShaiziActivity;
import com.ixranix.lan.fcve.activity.zp.SjsActivity;
import com.ixranix.lan.fcve.activity.zp.SzxlActivity;
import com.ixranix.lan.fcve.activity.zp.TurnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xjdzp.dzz.zpan.R;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Shared route to each tool: clicks the icon with the given id on tab 0 and returns the cls
     * activity that Launch.next yields for that click, so the icon id and the class must belong
     * together.
     */
    private static <T extends Activity> T open(int icon, Class<T> cls) {
        Fragment tab = Launch.tab(Launch.main(), 0);
        Launch.click(tab.getView().findViewById(icon));
        return Launch.next(cls);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The child of group showing text. */
    private static View find(ViewGroup group, String text) {
        // Searches only the direct children, not nested groups, and returns the first whose text
        // equals text exactly; a miss fails the test with an AssertionError rather than returning
        // null.
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        }
        throw new AssertionError("no view " + text);
    }

    /**
     * Advances the main looper's clock by the given seconds, running the delayed tasks that fall
     * due within that span.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void diceRollsGiveFacesOneToSix() {
        ShaiziActivity a = open(R.id.qib1, ShaiziActivity.class);
        // Thirty rolls; each face shown must parse as an integer from 1 to 6 inclusive.
        for (int i = 0; i < 30; i++) {
            Launch.click(a.findViewById(R.id.shaiziRoll));
            int face = Integer.parseInt(text(a, R.id.shaiziFace));
            assertTrue(face >= 1 && face <= 6);
        }
    }

    @Test
    public void randomNumberCoversBothBounds() {
        SjsActivity a = open(R.id.qib2, SjsActivity.class);
        ((EditText) a.findViewById(R.id.sjsFrom)).setText("3");
        ((EditText) a.findViewById(R.id.sjsTo)).setText("7");
        Set<Integer> seen = new HashSet<>();
        // With bounds 3 and 7, 100 clicks make missing any one of the five values very unlikely if
        // draws are uniform: about 5 × (4/5)^100, near 1e-9.
        for (int i = 0; i < 100; i++) {
            Launch.click(a.findViewById(R.id.sjsGo));
            seen.add(Integer.parseInt(text(a, R.id.sjsResult)));
        }
        // Set equality proves both bounds are inclusive and that no value outside 3..7 ever
        // appears.
        assertEquals(new HashSet<>(Arrays.asList(3, 4, 5, 6, 7)), seen);
    }

    @Test
    public void randomNumberRefusesEmptyField() {
        SjsActivity a = open(R.id.qib2, SjsActivity.class);
        ((EditText) a.findViewById(R.id.sjsFrom)).setText("3");
        // Only the lower bound is filled, so the click must show the given toast and leave the
        // result text empty.
        Launch.click(a.findViewById(R.id.sjsGo));
        assertEquals("请输入两个整数", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.sjsResult));
    }

    @Test
    public void schulteGridCountsInOrderFlagsWrongTapAndShowsTime() {
        SzxlActivity s = open(R.id.qib3, SzxlActivity.class);
        // The 4x4 entry among the size choices starts the grid screen, which must lay out 16
        // cells.
        Launch.click(find(s.findViewById(R.id.szxlSizes), "4x4"));
        FgActivity fg = Launch.next(FgActivity.class);
        ViewGroup grid = fg.findViewById(R.id.gridLayout);
        assertEquals(16, grid.getChildCount());

        // The overlay must be gone after one second of looper time, before any cell is tapped.
        Launch.click(fg.findViewById(R.id.readyButton));
        idleFor(1);
        assertEquals(View.GONE, fg.findViewById(R.id.readyOverlay).getVisibility());
        // checked before idling: the flag is cleared again 300 ms later
        find(grid, "2").performClick();
        assertEquals("错误！应该点击 1", text(fg, R.id.hintText));
        // Tapping 1 to 16 in order completes the grid; the wrong tap before it did not count,
        // since progress still ends at 16 / 16.
        for (int n = 1; n <= 16; n++) Launch.click(find(grid, String.valueOf(n)));
        assertEquals("16 / 16", text(fg, R.id.progressText));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String time = ((TextView) dialog.findViewById(R.id.dialogTime)).getText().toString();
        // The time in the finish dialog must read as minutes, then seconds followed by two more
        // digits; the text itself is the failure message.
        assertTrue(time, time.matches("用时：\\d+分\\d+秒\\d\\d"));
    }

    @Test
    public void wheelWithThreeTypedOptionsLandsOnOneOfThem() {
        TurnActivity a = open(R.id.qib5, TurnActivity.class);
        ((EditText) a.findViewById(R.id.turnOptions)).setText("苹果\n香蕉\n\n橙子");
        // The typed options include a blank line, which the wheel must drop, leaving three options
        // and so three 120° sectors.
        Launch.click(a.findViewById(R.id.turnSpin));
        // Four seconds of looper time lets the spin finish and set the result text.
        idleFor(4);
        List<String> options = Arrays.asList("苹果", "香蕉", "橙子");
        String result = text(a, R.id.turnResult);
        assertTrue(result, options.contains(result));
        // the sector under the top pointer is the one shown
        float rotation = a.findViewById(R.id.turnWheel).getRotation() % 360;
        // The sector index is (360 − rotation mod 360) / 120, truncated: a rotation of 250 gives
        // 110 / 120 = 0, the first option; 200 gives 160 / 120 = 1, the second.
        assertEquals(result, options.get((int) ((360 - rotation) / 120)));
    }
}
