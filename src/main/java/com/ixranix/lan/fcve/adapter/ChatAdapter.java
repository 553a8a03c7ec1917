package com.ixranix.lan.fcve.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixranix.lan.fcve.entity.ChatModel;

import xjdzp.dzz.zpan.R;

/**
 * One saying a row, with a copy button (id copy) that ChatActivity listens to.
 */
public class ChatAdapter extends BaseQuickAdapter<ChatModel, BaseViewHolder> {

    public ChatAdapter() {
        super(R.layout.item_chat);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatModel item) {
        holder.setText(R.id.tv_des, item.des);
    }
}
