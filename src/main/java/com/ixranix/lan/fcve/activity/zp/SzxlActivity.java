/*
 * Grid-size picker: init adds one button for each size from 3 to 9 to the szxlSizes layout, and a
 * tap starts FgActivity with that size as the int extra grid_size.
 */
package com.ixranix.lan.fcve.activity.zp;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixranix.lan.fcve.ad.BaseActivity;

import xjdzp.dzz.zpan.R;

/**
 * 数字训练：选择方格大小（3x3 到 9x9），进入舒尔特方格
 */
public class SzxlActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_szxl;
    }

    @Override
    protected void init() {
        initTopBar("数字训练");
        LinearLayout sizes = findViewById(R.id.szxlSizes);
        for (int n = 3; n <= 9; n++) {
            // The loop counter changes, so each listener captures its own final copy of the size.
            final int size = n;
            Button button = new Button(this);
            button.setText(n + "x" + n);
            button.setOnClickListener(v -> startGrid(size));
            sizes.addView(button);
        }
    }

    private void startGrid(int size) {
        Intent intent = new Intent(this, FgActivity.class);
        intent.putExtra("grid_size", size);
        startActivity(intent);
    }
}
