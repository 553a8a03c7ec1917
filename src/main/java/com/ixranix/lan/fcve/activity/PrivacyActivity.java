/*
 * One screen for both legal texts: launch passes the type as an int extra, and init picks the
 * title and the body string from it.
 */
package com.ixranix.lan.fcve.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixranix.lan.fcve.ad.BaseActivity;

import xjdzp.dzz.zpan.R;

// 协议页：type 0 为隐私政策，1 为用户协议
public class PrivacyActivity extends BaseActivity {
    private static final String EXTRA_TYPE = "type";

    public static void launch(Activity activity, int type) {
        activity.startActivity(new Intent(activity, PrivacyActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        // A missing extra defaults to 0, and any value other than 0 shows the user agreement, so
        // type 2 behaves like 1.
        boolean privacy = getIntent().getIntExtra(EXTRA_TYPE, 0) == 0;
        initTopBar(getString(privacy ? R.string.set_privacy_title : R.string.set_user_title));
        TextView tvContent = findViewById(R.id.tv_privacy_content);
        // This setText takes a string resource id and loads the text itself.
        tvContent.setText(privacy ? R.string.set_privacy_text : R.string.set_user_text);
    }
}
