/*
 * Robolectric tests for the two list tabs and the zodiac grid. Each test launches the app through
 * Launch and waits for a list that is filled on a background thread. It then lays the list out,
 * compares row text with the repository data, and checks the detail screen that a tap opens. Rows
 * exist only after measure and layout, so every lookup goes through list first.
 */
package com.ixranix.lan.fcve;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.lan.fcve.activity.DetailGeneralActivity;
import com.ixranix.lan.fcve.activity.XingZuoActivity;
import com.ixranix.lan.fcve.data.DataRepository;
import com.ixranix.lan.fcve.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import xjdzp.dzz.zpan.R;

@RunWith(RobolectricTestRunner.class)
public class ContentListsTest {

    /** Waits for the list's loader thread, then lays the list out. */
    private static RecyclerView list(View root, int count) throws InterruptedException {
        RecyclerView rv = root.findViewById(R.id.rv);
        // Runs up to 50 rounds of a 20 ms sleep plus a main-looper idle, about one second, so that
        // results posted from the loader thread reach the adapter; if they don't, the assert below
        // fails with the real count.
        for (int i = 0; i < 50 && rv.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(20);
            Launch.idle();
        }
        assertEquals(count, rv.getAdapter().getItemCount());
        // The explicit 1080x1920 measure and layout creates the view holders that
        // findViewHolderForAdapterPosition needs; before that it finds none.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String text(RecyclerView rv, int position, int id) {
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A detail screen matches when its top bar title and body text equal the model's title and
     * content.
     */
    private static void assertDetail(Activity detail, DataModel expected) {
        QMUITopBarLayout topBar = detail.findViewById(R.id.topBar);
        assertEquals(expected.title, topBar.getTopBar().getTitle().toString());
        assertEquals(expected.content,
                ((TextView) detail.findViewById(R.id.tv_detail_content)).getText().toString());
    }

    @Test
    public void tabsListThirtyItemsAndOpenDetail() throws Exception {
        MainActivity main = Launch.main();
        List<DataModel> all = DataRepository.getAll();
        assertEquals(30, all.size());

        // The second tab lists 15 rows that start at model 15, while the first tab's rows start at
        // model 0.
        Fragment tab2 = Launch.tab(main, 1);
        RecyclerView rv2 = list(tab2.getView(), 15);
        assertEquals(all.get(15).title, text(rv2, 0, R.id.tv_data_title));

        Fragment tab1 = Launch.tab(main, 0);
        RecyclerView rv1 = list(tab1.getView(), 15);
        assertEquals(all.get(0).title, text(rv1, 0, R.id.tv_data_title));
        assertEquals(all.get(0).content, text(rv1, 0, R.id.tv_data_content));

        // Row 4 of the first tab must open the detail for model 4, the same index as in the
        // repository.
        Launch.click(rv1.findViewHolderForAdapterPosition(4).itemView);
        assertDetail(Launch.next(DetailGeneralActivity.class), all.get(4));
    }

    @Test
    public void zodiacGridOpensThatSignsFortune() throws Exception {
        MainActivity main = Launch.main();
        Fragment tab1 = Launch.tab(main, 0);
        Launch.click(tab1.getView().findViewById(R.id.qib4));
        // Resumed but not yet shown, so the fortunes' background load, which starts after the first
        // layout, has not begun when the sign is tapped.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(XingZuoActivity.class.getName(), intent.getComponent().getClassName());
        XingZuoActivity xingZuo = Robolectric.buildActivity(XingZuoActivity.class, intent)
                .create().start().postCreate(null).resume().get();

        // Twelve signs in three columns; position 2 is the third sign.
        RecyclerView rv = list(xingZuo.getWindow().getDecorView(), 12);
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals("双子座", text(rv, 2, R.id.tv_zodiac_name));
        Launch.click(rv.findViewHolderForAdapterPosition(2).itemView);
        // The fortunes come from the util DataRepository, not the data one used above; entry 2 is
        // the tapped sign's fortune.
        DataModel fortune = com.ixranix.lan.fcve.util.DataRepository.getDataModels().get(2);
        assertEquals("双子座", fortune.title);
        assertDetail(Launch.next(DetailGeneralActivity.class), fortune);
    }
}
