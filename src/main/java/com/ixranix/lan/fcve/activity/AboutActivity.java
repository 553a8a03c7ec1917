/*
 * Shows the about screen: titles the top bar and fills the version label with the prefix 版本
 * followed by versionName, read from the package manager for this app's own package.
 */
package com.ixranix.lan.fcve.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.ixranix.lan.fcve.ad.BaseActivity;

import xjdzp.dzz.zpan.R;

// 关于我们：应用名称与版本号
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void init() {
        initTopBar(getString(R.string.set_about));
        TextView tvVersion = findViewById(R.id.tv_about_version);
        try {
            // If the lookup throws, the label keeps whatever text the layout gave it.
            tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // 本应用的包信息总能查到
        }
    }
}
