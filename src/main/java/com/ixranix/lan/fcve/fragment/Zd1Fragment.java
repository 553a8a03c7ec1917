/*
 * Tab that shows a feed ad, five image buttons and a list of the first 15 DataModel items. The
 * list is loaded on a pool thread and handed to the adapter on the UI thread. A tap on a button
 * stores a target in pendingAction and a tap on a row stores the model in selectedModel, and
 * either one then requests an interstitial ad. navigateToPending is posted onto flFeed's queue
 * from initData, and it opens the detail page for a selected row ahead of any button target and
 * then clears both.
 */
package com.ixranix.lan.fcve.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixranix.lan.fcve.activity.DetailGeneralActivity;
import com.ixranix.lan.fcve.activity.XingZuoActivity;
import com.ixranix.lan.fcve.activity.zp.ShaiziActivity;
import com.ixranix.lan.fcve.activity.zp.SjsActivity;
import com.ixranix.lan.fcve.activity.zp.SzxlActivity;
import com.ixranix.lan.fcve.activity.zp.TurnActivity;
import com.ixranix.lan.fcve.ad.AdFragment;
import com.ixranix.lan.fcve.adapter.DataModelAdapter;
import com.ixranix.lan.fcve.data.DataRepository;
import com.ixranix.lan.fcve.entity.DataModel;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import xjdzp.dzz.zpan.R;

// 五个功能入口 + 数据模型列表
public class Zd1Fragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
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
    @BindView(R.id.qib5)
    ImageView qib5;
    /**
     * Created in initView before the load starts, so the UI-thread refresh always has an adapter
     * to fill.
     */
    private DataModelAdapter adapter;
    /**
     * Written on the pool thread and read on the UI thread in refreshAdapter. The runOnUiThread
     * hand-off orders the read after the write.
     */
    private List<DataModel> dataList;
    // 待跳转动作：1=ShaiziActivity，2=SjsActivity，3=SzxlActivity，4=XingZuoActivity，5=TurnActivity
    private int pendingAction = -1;
    /**
     * Holds the tapped row's model until navigateToPending runs, and null means no row was tapped.
     */
    private DataModel selectedModel; // 列表项点击后选中的模型

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zd1;
    }

    @Override
    protected void initView() {
        // 展示信息流广告并设置列表适配器
        showFeedAd(flFeed);

        adapter = new DataModelAdapter();
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        // The listener's adapter argument is passed on, but onItemClick reads the row through the
        // field instead.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));

        // 独立线程池加载前 15 条数据
        loadFirstPageAsync();

        // 5 个功能入口：先记录 pending，再展示广告
        qib1.setOnClickListener(this::onShaiziClick);
        qib2.setOnClickListener(this::onSjsClick);
        qib3.setOnClickListener(this::onSzxlClick);
        qib4.setOnClickListener(this::onXingzuoClick);
        qib5.setOnClickListener(this::onTurnClick);
    }

    @Override
    protected void initData() {
        // 在 flFeed 的消息队列中执行跳转
        flFeed.post(this::navigateToPending);
    }

    // 在独立线程池中加载第一页数据
    private void loadFirstPageAsync() {
        // The executor is local, so nothing else can submit to it, and only the one load task runs
        // on it.
        ExecutorService executor = Executors.newFixedThreadPool(3);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                loadFirstPage();
            }
        });
        // The pool takes no more work, so its thread ends once the load is done.
        executor.shutdown();
    }

    private void loadFirstPage() {
        // subList(0, 15) takes indices 0 to 14, so the repository must hold at least 15 items. If
        // it holds fewer, the exception is kept in the discarded Future and the list simply stays
        // empty.
        dataList = DataRepository.getAll().subList(0, 15);
        // Adapter updates must happen on the main thread, so the refresh is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshAdapter();
            }
        });
    }

    private void refreshAdapter() {
        adapter.setList(dataList);
    }

    private void onShaiziClick(View v) {
        pendingAction = 1;
        showInterstitialAd();
    }

    private void onSjsClick(View v) {
        pendingAction = 2;
        showInterstitialAd();
    }

    private void onSzxlClick(View v) {
        pendingAction = 3;
        showInterstitialAd();
    }

    private void onXingzuoClick(View v) {
        pendingAction = 4;
        showInterstitialAd();
    }

    private void onTurnClick(View v) {
        pendingAction = 5;
        showInterstitialAd();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The lambda parameter named adapter shadows the field, so this.adapter is needed to read
        // the item at this position.
        selectedModel = this.adapter.getItem(position);
        showInterstitialAd();
    }

    // 按顺序判断：列表点击优先于功能入口 pending
    private void navigateToPending() {
        // Example: tapping qib3 and then row 2 before this runs leaves pendingAction at 3 and a
        // model set. The detail page opens, and target 3 is dropped by the reset below.
        if (selectedModel != null) {
            // 列表点击优先
            DetailGeneralActivity.start(context, selectedModel);
        } else if (pendingAction != -1) {
            Intent intent;
            switch (pendingAction) {
                case 1:
                    intent = new Intent(getContext(), ShaiziActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(getContext(), SjsActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    intent = new Intent(getContext(), SzxlActivity.class);
                    startActivity(intent);
                    break;
                case 4:
                    intent = new Intent(getContext(), XingZuoActivity.class);
                    startActivity(intent);
                    break;
                case 5:
                    intent = new Intent(getContext(), TurnActivity.class);
                    startActivity(intent);
                    break;
            }
        }
        // Both values are cleared on every run, so each tap is acted on at most once.
        selectedModel = null;
        pendingAction = -1;
    }
}
