/*
 * BaseQuickAdapter over BtnModel rows: the constructor installs the given list, and convert writes
 * each sign's name into the item_zodiac_button layout.
 */
package com.ixranix.lan.fcve.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixranix.lan.fcve.entity.BtnModel;

import java.util.List;

import xjdzp.dzz.zpan.R;

/**
 * One zodiac sign a grid cell.
 */
public class ButtonAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    public ButtonAdapter(List<BtnModel> data) {
        super(R.layout.item_zodiac_button);
        // The list is installed at construction, so the grid shows the signs without a later call.
        setList(data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BtnModel item) {
        holder.setText(R.id.tv_zodiac_name, item.name);
    }
}
