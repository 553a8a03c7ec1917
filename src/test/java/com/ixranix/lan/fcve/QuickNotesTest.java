/*
 * Robolectric tests for the quick notes screen opened from the qib1 icon on the second tab. They
 * cover saving, the stats, the category filter, starring, deletion and the separate edit screen.
 * Star state must still be there when the screen is reopened from the same tab. The list shows an
 * edit only after the test resumes the list by hand.
 */
package com.ixranix.lan.fcve;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.lan.fcve.activity.zp.InspirationActivity;
import com.ixranix.lan.fcve.activity.zp.InspirationEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import xjdzp.dzz.zpan.R;

@RunWith(RobolectricTestRunner.class)
public class QuickNotesTest {

    /**
     * Cached per test instance, so a second open() reuses the running main screen and its tab
     * instead of launching the app again.
     */
    private Fragment tab;

    /** Opens the quick notes screen from the qib1 icon of tab 2. */
    private InspirationActivity open() {
        if (tab == null) tab = Launch.tab(Launch.main(), 1);
        Launch.click(tab.getView().findViewById(R.id.qib1));
        return Launch.next(InspirationActivity.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void save(Activity a, String note) {
        ((EditText) a.findViewById(R.id.et_inspiration)).setText(note);
        Launch.click(a.findViewById(R.id.btn_save));
    }

    /**
     * Measures and lays out the list so rows exist; getChildAt counts laid-out children, which
     * match adapter positions only while the list sits at its top.
     */
    private static View row(Activity a, int i) {
        RecyclerView rv = a.findViewById(R.id.rv_inspirations);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    private static String rowText(Activity a, int i) {
        return ((TextView) row(a, i).findViewById(R.id.tv_insp_content)).getText().toString();
    }

    /** Saves on the edit screen, lets its animation finish it, and returns to the list. */
    private static void saveEdit(InspirationEditActivity e, String note, InspirationActivity list) {
        ((EditText) e.findViewById(R.id.et_content)).setText(note);
        Launch.click(e.findViewById(R.id.btn_save));
        // One second of main-looper time lets the save animation run until it finishes the edit
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(e.isFinishing());
        // Robolectric does not bring the list back to the front when the edit screen finishes, so
        // the list's resume step is called here before its rows are checked.
        getInstrumentation().runOnMainSync(() -> getInstrumentation().callActivityOnResume(list));
        Launch.idle();
    }

    @Test
    public void savedNotesShowNewestFirstWithStatsAndFilter() {
        InspirationActivity a = open();
        // A blank note is refused with a toast and changes no count.
        save(a, "   ");
        assertEquals("写下你的灵感吧 ✨", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(a, R.id.tv_total));

        save(a, "first");
        // Picks the fourth category for the next note; the filter below shows that this category
        // is 生活.
        Launch.click(a.findViewById(R.id.tv_category));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        Launch.idle();
        save(a, "second");
        // Two notes saved today give a total of 2, a today count of 2 and a streak of one day,
        // with the newest note listed first.
        assertEquals("2", text(a, R.id.tv_total));
        assertEquals("2", text(a, R.id.tv_today));
        assertEquals("1", text(a, R.id.tv_streak));
        assertEquals("second", rowText(a, 0));
        assertEquals("first", rowText(a, 1));

        ViewGroup tags = a.findViewById(R.id.ll_categories);
        Launch.click(Launch.findText(tags, "生活"));
        assertEquals("1条", text(a, R.id.tv_record_count));
        assertEquals("second", rowText(a, 0));
        // A category with no notes shows the empty view, while the total still counts every note.
        Launch.click(Launch.findText(tags, "文案"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_empty).getVisibility());
        assertEquals("2", text(a, R.id.tv_total));
    }

    @Test
    public void importantSurvivesReopeningAndDeleteAsksFirst() {
        InspirationActivity a = open();
        save(a, "note");
        Launch.click(row(a, 0).findViewById(R.id.tv_insp_star));
        assertEquals("1", text(a, R.id.tv_important));
        // Backing out closes the screen, and open() then builds a new one, which must read the
        // important count and the ★ again.
        a.onBackPressed();
        Launch.idle();

        a = open();
        assertEquals("1", text(a, R.id.tv_important));
        assertEquals("★", ((TextView) row(a, 0).findViewById(R.id.tv_insp_star)).getText().toString());

        Launch.click(row(a, 0).findViewById(R.id.tv_insp_delete));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The count stays at 1 while the confirm dialog is up; only its 删除 button removes the
        // note.
        assertEquals("1", text(a, R.id.tv_total));
        View delete = Launch.findText(d.getWindow().getDecorView(), "删除");
        assertNotNull(delete);
        Launch.click(delete);
        assertFalse(d.isShowing());
        assertEquals("0", text(a, R.id.tv_total));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void addAndEditGoThroughTheEditScreen() {
        InspirationActivity a = open();
        Launch.click(a.findViewById(R.id.fab_add));
        saveEdit(Launch.next(InspirationEditActivity.class), "added", a);
        assertEquals("added", rowText(a, 0));

        Launch.click(row(a, 0).findViewById(R.id.tv_insp_edit));
        InspirationEditActivity e = Launch.next(InspirationEditActivity.class);
        // The edit screen opens with the row's text already in its field, and saving replaces the
        // note rather than adding one, so the total stays 1.
        assertEquals("added", text(e, R.id.et_content));
        saveEdit(e, "changed", a);
        assertEquals("changed", rowText(a, 0));
        assertEquals("1", text(a, R.id.tv_total));
    }
}
