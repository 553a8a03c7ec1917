/*
 * Drives the main screen's tab bar: init looks up the four tab labels, finds or creates one
 * fragment per tab under the tags page0 to page3, commits them in one transaction and then shows
 * the first tab. selectTab shows the chosen page, hides the other three and recolours every label.
 * Both steps commit synchronously, so the fragment state is settled before either method returns.
 */
package com.ixranix.lan.fcve;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixranix.lan.fcve.ad.BaseActivity;
import com.ixranix.lan.fcve.fragment.FunctionFragment;
import com.ixranix.lan.fcve.fragment.SetFragment;
import com.ixranix.lan.fcve.fragment.Zd1Fragment;
import com.ixranix.lan.fcve.fragment.Zd2Fragment;

import xjdzp.dzz.zpan.R;

/**
 * The main screen: four tab pages above a bottom bar of four labelled tabs. All pages are added
 * once and only shown or hidden when a tab is selected.
 */
public class MainActivity extends BaseActivity {

    /**
     * Indexed like tabs: entry i is the page that tab i shows.
     */
    private final Fragment[] pages = new Fragment[4];
    private TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        tabs = new TextView[]{findViewById(R.id.tab1), findViewById(R.id.tab2),
                findViewById(R.id.tab3), findViewById(R.id.tab4)};
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            // A page restored by the fragment manager is reused instead of being added twice.
            pages[i] = manager.findFragmentByTag("page" + i);
            if (pages[i] == null) {
                pages[i] = createPage(i);
                transaction.add(R.id.main_container, pages[i], "page" + i);
            }
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        // commitNow applies the adds at once, so every page is in the manager before selectTab's
        // own transaction shows and hides it.
        transaction.commitNow();
        // Opens on the first tab every time, also when the pages were restored by the manager.
        selectTab(0);
    }

    private Fragment createPage(int index) {
        switch (index) {
            case 0:
                return new Zd1Fragment();
            case 1:
                return new Zd2Fragment();
            case 2:
                return new FunctionFragment();
            default:
                // Any index other than 0, 1 or 2 gives the settings page; init only asks for 0 to
                // 3.
                return new SetFragment();
        }
    }

    /**
     * Needs init to have filled pages and tabs first; an index outside 0 to 3 hides every page and
     * gives every label the secondary colour.
     */
    public void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i == index) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
            tabs[i].setTextColor(ContextCompat.getColor(this,
                    i == index ? R.color.colorPrimary : R.color.colorTextSecondary));
        }
        transaction.commitNow();
    }
}
