/*
 * Tab with a feed ad, two buttons and a list of the repository's items at indices 15 to 29, loaded
 * on a pool thread and set into the adapter on the UI thread. A button tap stores 1 or 2 in
 * pendingAction and a row tap stores the model in selectedModel, and each then requests an
 * interstitial ad. navigateToPending is posted onto flFeed's queue from initData. It opens the
 * detail page for a row first, otherwise InspirationActivity or a ChatActivity started with the
 * text "金句", and then clears both values.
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
import com.ixranix.lan.fcve.activity.zp.ChatActivity;
import com.ixranix.lan.fcve.activity.zp.InspirationActivity;
import com.ixranix.lan.fcve.ad.AdFragment;
import com.ixranix.lan.fcve.adapter.DataModelAdapter;
import com.ixranix.lan.fcve.data.DataRepository;
import com.ixranix.lan.fcve.entity.DataModel;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import xjdzp.dzz.zpan.R;

// 灵感、聊天 2 个入口 + 数据模型列表
public class Zd2Fragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)
    ImageView qib2;
    /**
     * Set before loadSecondPageAsync is called, so the UI-thread refresh always finds it.
     */
    private DataModelAdapter adapter;
    private List<DataModel> dataList;
    // 待跳转动作：1=InspirationActivity，2=ChatActivity
    private int pendingAction = -1;
    private DataModel selectedModel; // 列表项点击后选中的模型

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zd2;
    }

    @Override
    protected void initView() {
        // 展示信息流广告并设置列表适配器
        showFeedAd(flFeed);

        adapter = new DataModelAdapter();
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));

        // 独立线程池加载第 16~30 条数据
        loadSecondPageAsync();

        // 2 个功能入口：先记录 pending，再展示广告
        qib1.setOnClickListener(this::onInspirationClick);
        qib2.setOnClickListener(this::onChatClick);
    }

    @Override
    protected void initData() {
        // 在 flFeed 的消息队列中执行跳转
        flFeed.post(this::navigateToPending);
    }

    // 在独立线程池中加载第二页数据
    private void loadSecondPageAsync() {
        ExecutorService executor = Executors.newFixedThreadPool(3);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                loadSecondPage();
            }
        });
        // The pool takes no more work, so its thread ends once the load is done.
        executor.shutdown();
    }

    private void loadSecondPage() {
        // subList(15, 30) covers indices 15 to 29, which is 15 items, so the repository must hold
        // at least 30. If it throws, the exception is kept in the discarded Future and the list
        // stays empty.
        dataList = DataRepository.getAll().subList(15, 30);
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

    private void onInspirationClick(View v) {
        pendingAction = 1;
        showInterstitialAd();
    }

    private void onChatClick(View v) {
        pendingAction = 2;
        showInterstitialAd();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is the field, and the parameter with the same name is not used.
        selectedModel = this.adapter.getItem(position);
        showInterstitialAd();
    }

    // 按顺序判断：列表点击优先于功能入口 pending
    private void navigateToPending() {
        if (selectedModel != null) {
            DetailGeneralActivity.start(context, selectedModel);
        } else if (pendingAction != -1) {
            switch (pendingAction) {
                case 1:
                    startActivity(new Intent(context, InspirationActivity.class));
                    break;
                case 2:
                    // Case 2 goes through ChatActivity's own start helper with the fixed text "金句"
                    // instead of building an Intent here.
                    ChatActivity.start(context, "金句");
                    break;
            }
        }
        // Cleared after each run whether or not a case matched, so no tap is acted on twice.
        selectedModel = null;
        pendingAction = -1;
    }
}
