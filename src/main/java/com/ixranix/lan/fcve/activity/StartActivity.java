/*
 * Launch screen that always ends by closing itself. It either goes straight to LauncherActivity or
 * lets the SplashHelper prompt decide.
 */
package com.ixranix.lan.fcve.activity;

import android.content.Intent;

import com.ixranix.lan.fcve.ad.BaseActivity;
import com.ixranix.lan.fcve.view.SplashHelper;

import xjdzp.dzz.zpan.R;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void init() {
        // A false result means no prompt was shown, so the branch below moves on at once. When the
        // prompt is shown, cancel only closes this screen, and confirm opens LauncherActivity
        // first.
        if (!SplashHelper.showIfNeeded(this, new SplashHelper.SplashCallback() {
            @Override
            public void onCancel() {
                StartActivity.this.finish();
            }

            @Override
            public void onConfirm() {
                startActivity(new Intent(context, LauncherActivity.class));
                StartActivity.this.finish();
            }
        })) {
            // 无需显示时直接进入
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
