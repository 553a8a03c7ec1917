/*
 * Shows a shuffled list of quote entries chosen by the type string given to start(), with a copy
 * button on each row that puts that entry's des text on the clipboard. init binds the top bar and
 * the RecyclerView, reads the type, and then posts loadList to the top bar's message queue.
 * loadList picks the source list, shuffles a copy into chatList, and posts refreshList, which
 * hands that list to the adapter.
 */
package com.ixranix.lan.fcve.activity.zp;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixranix.lan.fcve.App;
import com.ixranix.lan.fcve.ad.BaseActivity;
import com.ixranix.lan.fcve.adapter.ChatAdapter;
import com.ixranix.lan.fcve.entity.ChatModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xjdzp.dzz.zpan.R;

/**
 * 语录列表页，按传入的类型展示对应语录（随机打乱顺序），点击复制按钮复制内容
 */
public class ChatActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private ChatAdapter adapter;
    // 传入类型，用于决定展示哪些语录
    private String type;
    // 当前展示的语录列表（已随机打乱）
    private List<ChatModel> chatList = new ArrayList<>();

    /**
     * The type string becomes both the title and the switch key in loadList, so it must match the
     * case label exactly for any entries to appear.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        rv.setLayoutManager(new LinearLayoutManager(context));
        type = getIntent().getStringExtra("type");
        adapter = new ChatAdapter();
        rv.setAdapter(adapter);

        // Only the view with id copy reports child clicks, so taps elsewhere on a row do nothing.
        adapter.addChildClickViewIds(R.id.copy);
        adapter.setOnItemChildClickListener((b, v, i) -> onItemClick(b, v, i));
        topBar.setTitle(type);
        postLoadList();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter b, View v, int i) {
        // Index i comes from the adapter, so it addresses the shuffled chatList that refreshList
        // handed over, not the source order.
        App.getInstance().copyToClipboard(adapter.getItem(i).des);
    }

    private void refreshList() {
        adapter.setList(chatList);
    }

    /**
     * 根据类型加载对应语录并打乱
     * 目前只有「金句」类型有数据，其余类型为空列表
     */
    private void loadList() {
        List<ChatModel> list = new ArrayList<>();
        // Any other type leaves list empty, giving an empty screen that still shows the type as
        // its title.
        switch (type) {
            case "金句":
                list = ChatModel.getType10();
                break;
        }
        this.chatList = shuffleList(list);
        // The adapter update is posted to the top bar's queue again, so it runs only after
        // loadList has returned.
        topBar.post(() -> refreshList());
    }

    private void postLoadList() {
        topBar.post(() -> loadList());
    }

    /**
     * 随机打乱语录列表
     */
    private List<ChatModel> shuffleList(List<ChatModel> src) {
        // Shuffles a copy, so the list returned by ChatModel keeps its own order.
        List<ChatModel> list = new ArrayList<>(src);
        Collections.shuffle(list);
        return list;
    }
}
