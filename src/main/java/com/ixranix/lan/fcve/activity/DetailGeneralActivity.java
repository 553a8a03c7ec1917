/*
 * Detail screen for one DataModel: start packs the model into the Intent as a Serializable extra
 * under the key model, and init reads it back to set the top bar title and the content text.
 */
package com.ixranix.lan.fcve.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ixranix.lan.fcve.ad.BaseActivity;
import com.ixranix.lan.fcve.entity.DataModel;

import xjdzp.dzz.zpan.R;

/**
 * Shows one DataModel: its title in the top bar, its text below.
 */
public class DetailGeneralActivity extends BaseActivity {

    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, DetailGeneralActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_general;
    }

    @Override
    protected void init() {
        // Expects an Intent built by start; without the model extra this cast yields null and
        // reading its title fails.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        initTopBar(model.title);
        ((TextView) findViewById(R.id.tv_detail_content)).setText(model.content);
    }
}
