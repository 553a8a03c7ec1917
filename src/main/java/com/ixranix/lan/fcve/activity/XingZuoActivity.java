/*
 * Shows a three-column grid of buttons taken from BtnModel.getData(). A tap opens
 * DetailGeneralActivity with the DataModel at the same position. The models come from
 * DataRepository.getDataModels(), loaded on a new thread started from a post to topBar.
 * onItemClick loads them on the main thread if the list is still null when the user taps.
 */
package com.ixranix.lan.fcve.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixranix.lan.fcve.ad.AdActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixranix.lan.fcve.adapter.ButtonAdapter;
import com.ixranix.lan.fcve.decoration.GridSpacingItemDecoration;
import com.ixranix.lan.fcve.util.DataRepository;
import com.ixranix.lan.fcve.entity.BtnModel;
import com.ixranix.lan.fcve.entity.DataModel;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import xjdzp.dzz.zpan.R;

public class XingZuoActivity extends AdActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private ButtonAdapter buttonAdapter;
    private List<DataModel> dataList;
    private DataModel selectedModel;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingzuo;
    }

    @Override
    protected void init() {
        // Setup top bar
        topBar.setTitle("情感运势");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));

        // Setup RecyclerView grid
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // Both spacing values are given in dp (9 and 5) and converted to pixels for the screen
        // density. The span count of 3 matches the GridLayoutManager.
        rv.addItemDecoration(new GridSpacingItemDecoration(3,
                QMUIDisplayHelper.dp2px(activity, 9),
                QMUIDisplayHelper.dp2px(activity, 5)));

        // Initialize adapter with button data
        buttonAdapter = new ButtonAdapter(BtnModel.getData());
        rv.setAdapter(buttonAdapter);

        // Set click listener
        buttonAdapter.setOnItemClickListener((baseAdapter, view, position) ->
                onItemClick(baseAdapter, view, position));

        // Load data asynchronously
        scheduleDataLoad();
    }

    /**
     * position indexes dataList, not the button list, which loadData fills in the same order as
     * BtnModel.getData(). A tap before the background load has finished loads it here.
     */
    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        if (dataList == null) {
            loadData();
        }
        // Throws if position is not below dataList's size, which happens when BtnModel lists more
        // buttons than the repository returns.
        selectedModel = dataList.get(position);
        DetailGeneralActivity.start(activity, selectedModel);
    }

    private void scheduleDataLoad() {
        // The post lets the current main-thread work, including showing the grid, finish before
        // the load starts.
        topBar.post(() -> loadDataAsync());
    }

    private void loadDataAsync() {
        // Each call starts a new thread, and the result is written straight into dataList.
        new Thread(() -> loadData()).start();
    }

    private void loadData() {
        // Replaces the whole list. The background load and the tap-time load both write to this
        // same field.
        dataList = DataRepository.getDataModels();
    }
}
