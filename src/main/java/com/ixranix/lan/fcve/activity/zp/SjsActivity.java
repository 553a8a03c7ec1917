/*
 * Random-number screen: generate parses both fields as ints, rejects text that is not an integer
 * and a reversed range with toasts, then draws a uniform value in the inclusive range and shows
 * it.
 */
package com.ixranix.lan.fcve.activity.zp;

import android.widget.EditText;
import android.widget.TextView;

import com.ixranix.lan.fcve.ad.BaseActivity;

import java.util.Random;

import xjdzp.dzz.zpan.R;

/**
 * 随机数：在两个输入的整数之间（含两端）生成一个随机整数
 */
public class SjsActivity extends BaseActivity {

    private final Random random = new Random();
    private EditText fromEdit;
    private EditText toEdit;
    private TextView resultText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sjs;
    }

    @Override
    protected void init() {
        initTopBar("随机数");
        fromEdit = findViewById(R.id.sjsFrom);
        toEdit = findViewById(R.id.sjsTo);
        resultText = findViewById(R.id.sjsResult);
        findViewById(R.id.sjsGo).setOnClickListener(v -> generate());
    }

    private void generate() {
        int from;
        int to;
        try {
            from = Integer.parseInt(fromEdit.getText().toString().trim());
            to = Integer.parseInt(toEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            showToast("请输入两个整数");
            return;
        }
        // Equal bounds pass this check and always give that one number.
        if (from > to) {
            showToast("最小值不能大于最大值");
            return;
        }
        // long arithmetic, so the widest int range does not overflow
        long value = from + (long) (random.nextDouble() * ((long) to - from + 1));
        // Worked case: from 3 and to 5 give a span of 3, nextDouble in [0,1) times 3 truncates to
        // 0, 1 or 2, so the value is 3, 4 or 5.
        resultText.setText(String.valueOf(value));
    }
}
