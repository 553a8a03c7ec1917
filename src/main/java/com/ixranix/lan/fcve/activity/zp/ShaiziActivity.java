/*
 * Dice screen: a single Random, kept for the screen's lifetime, serves every tap of the roll
 * button; nextInt(6) gives 0 to 5, so adding 1 lands on a die face.
 */
package com.ixranix.lan.fcve.activity.zp;

import android.widget.TextView;

import com.ixranix.lan.fcve.ad.BaseActivity;

import java.util.Random;

import xjdzp.dzz.zpan.R;

/**
 * 掷骰子：每次点击显示 1-6 的随机点数
 */
public class ShaiziActivity extends BaseActivity {

    private final Random random = new Random();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shaizi;
    }

    @Override
    protected void init() {
        initTopBar("掷骰子");
        TextView face = findViewById(R.id.shaiziFace);
        findViewById(R.id.shaiziRoll).setOnClickListener(v -> face.setText(String.valueOf(random.nextInt(6) + 1)));
    }
}
