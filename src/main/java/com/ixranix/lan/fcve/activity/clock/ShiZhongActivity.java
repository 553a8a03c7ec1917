/*
 * Clock screen. A background thread wakes every second and asks both clock views, on the UI
 * thread, to refresh their time, until onDestroy clears running and interrupts the thread. A
 * button flips the requested orientation between landscape and portrait, swapping its icon and
 * showing a toast. onConfigurationChanged sets which views are visible for the new orientation.
 */
package com.ixranix.lan.fcve.activity.clock;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixranix.lan.fcve.ad.AdActivity;
import com.ixranix.lan.fcve.view.ClockViewHorizontal;
import com.ixranix.lan.fcve.view.ClockViewVertical;

import xjdzp.dzz.zpan.R;

public class ShiZhongActivity extends AdActivity {

    @BindView(R.id.clock_view_horizontal)
    ClockViewHorizontal clockViewHorizontal;
    @BindView(R.id.clock_view_vertical)
    ClockViewVertical clockViewVertical;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.btn_orientation)
    ImageButton btnOrientation;

    /**
     * Kept so that onDestroy can interrupt the ticker thread.
     */
    private Thread clockThread;
    /**
     * Loop flag for runClockTicker. onDestroy sets it to false and also interrupts the thread, so
     * a sleep in progress ends early.
     */
    private boolean running = true;
    /**
     * Tracks the last orientation this screen requested, not the one actually shown. It starts
     * false, so the first tap requests landscape.
     */
    private boolean isLandscape = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shizhong;
    }

    @Override
    protected void onPostLayout() {

    }

    @Override
    protected void init() {
        // Fills the @BindView fields through ShiZhongActivity_ViewBinding before the setup steps
        // below use them.
        ButterKnife.bind(this);

        // Setup top bar
        setupTopBar();

        // Setup orientation button
        setupOrientationButton();

        // Start clock update thread
        startClockThread();
    }

    private void setupTopBar() {
        topBar.setTitle("时钟");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    }

    private void setupOrientationButton() {
        btnOrientation.setOnClickListener(view -> toggleOrientation(view));
    }

    private void toggleOrientation(View view) {
        // For example, the first tap flips false to true, which requests landscape and sets the
        // landscape icon. A second tap returns to portrait.
        isLandscape = !isLandscape;
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            btnOrientation.setImageResource(R.drawable.ic_landscape);
            Toast.makeText(this, "横屏模式", Toast.LENGTH_SHORT).show();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            btnOrientation.setImageResource(R.drawable.ic_portrait);
            Toast.makeText(this, "竖屏模式", Toast.LENGTH_SHORT).show();
        }
    }

    private void startClockThread() {
        clockThread = new Thread(() -> runClockTicker());
        clockThread.start();
    }

    /**
     * The sleep comes before the refresh, so the first update arrives about one second after
     * start. An interrupt during the sleep is caught and printed, and the loop then checks running
     * again, so it exits only once running is false.
     */
    private void runClockTicker() {
        while (running) {
            try {
                Thread.sleep(1000);
                // Views may only be changed on the main thread, so each refresh is posted there
                // from this background thread.
                runOnUiThread(() -> refreshClocks());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void refreshClocks() {
        if (clockViewHorizontal != null) {
            clockViewHorizontal.updateTime();
        }
        if (clockViewVertical != null) {
            clockViewVertical.updateTime();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Handle orientation changes
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape mode - show horizontal clock
            clockViewHorizontal.setVisibility(View.VISIBLE);
            clockViewVertical.setVisibility(View.GONE);
            topBar.setVisibility(View.GONE);
            btnOrientation.setVisibility(View.GONE);
        } else {
            // Portrait mode - show horizontal clock with top bar and button
            clockViewHorizontal.setVisibility(View.VISIBLE);
            clockViewVertical.setVisibility(View.GONE);
            topBar.setVisibility(View.VISIBLE);
            btnOrientation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing running before the interrupt makes the loop stop at its next check, after the
        // InterruptedException from the sleep is caught.
        running = false;
        if (clockThread != null) {
            clockThread.interrupt();
        }
    }
}
