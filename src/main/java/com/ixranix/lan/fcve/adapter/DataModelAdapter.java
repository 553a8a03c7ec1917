package com.ixranix.lan.fcve.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixranix.lan.fcve.entity.DataModel;

import xjdzp.dzz.zpan.R;

/**
 * One row per item: its title and the start of its text (the layout cuts the text to one line).
 */
public class DataModelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public DataModelAdapter() {
        super(R.layout.item_data_model);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_data_title, item.title);
        holder.setText(R.id.tv_data_content, item.content);
    }
}
