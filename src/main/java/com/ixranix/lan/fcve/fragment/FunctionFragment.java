/*
 * Shows a feed ad and four image buttons, and each button stores a numeric target in pendingAction
 * and then asks the base class for an interstitial ad. navigateToPending maps that number to one
 * of four activities and then clears it. initData posts navigateToPending onto flFeed's message
 * queue, so it runs after the main thread finishes its current work. The click handlers and
 * navigateToPending share pendingAction, where -1 means there is nothing to open.
 */
package com.ixranix.lan.fcve.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixranix.lan.fcve.activity.ShareActivity;
import com.ixranix.lan.fcve.activity.clock.ShiZhongActivity;
import com.ixranix.lan.fcve.activity.guess.AskActivity;
import com.ixranix.lan.fcve.activity.guess.GuessSingerActivity;
import com.ixranix.lan.fcve.ad.AdFragment;

import xjdzp.dzz.zpan.R;

// 功能Tab页：四个功能入口，点击后先展示广告，再跳转到对应页面
public class FunctionFragment extends AdFragment {
    /**
     * Passed to showFeedAd in initView, and also used by initData to post navigateToPending.
     */
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)
    ImageView qib2;
    @BindView(R.id.qib3)
    ImageView qib3;
    @BindView(R.id.qib4)
    ImageView qib4;
    // 待跳转动作：1=AskActivity，2=ShareActivity，3=GuessSingerActivity，4=ShiZhongActivity
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_function;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        // 各入口点击：先记录待跳转目标，再展示广告
        qib1.setOnClickListener(this::onAskClick);
        qib2.setOnClickListener(this::onShareClick);
        qib3.setOnClickListener(this::onGuessClick);
        qib4.setOnClickListener(this::onClockClick);
    }

    /**
     * Navigation does not run directly here. Posting defers it until flFeed's queued work runs,
     * and at that point it reads whatever pendingAction holds, so a tap made after that run is not
     * acted on by this post.
     */
    @Override
    protected void initData() {
        // 在 flFeed 的消息队列中执行跳转
        flFeed.post(this::navigateToPending);
    }

    /**
     * Sets target 1 (AskActivity) before requesting the interstitial ad. The other three handlers
     * follow the same order with 2, 3 and 4.
     */
    private void onAskClick(View v) {
        pendingAction = 1;
        showInterstitialAd();
    }

    private void onShareClick(View v) {
        pendingAction = 2;
        showInterstitialAd();
    }

    private void onGuessClick(View v) {
        pendingAction = 3;
        showInterstitialAd();
    }

    private void onClockClick(View v) {
        pendingAction = 4;
        showInterstitialAd();
    }

    // 根据 pendingAction 跳转到对应功能页
    private void navigateToPending() {
        // -1 means no target. Any value outside 1 to 4 matches no case and starts nothing.
        if (pendingAction != -1) {
            Intent intent;
            switch (pendingAction) {
                case 1:
                    intent = new Intent(getContext(), AskActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(activity, ShareActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    intent = new Intent(context, GuessSingerActivity.class);
                    startActivity(intent);
                    break;
                case 4:
                    intent = new Intent(activity, ShiZhongActivity.class);
                    startActivity(intent);
                    break;
            }
        }
        // The reset runs whether or not a case matched, so each stored target is acted on at most
        // once. Example: qib2 stores 2, ShareActivity starts, and the value goes back to -1.
        pendingAction = -1;
    }
}
