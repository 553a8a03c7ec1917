/*
 * Decision wheel: options come from the text field, one per line. spin reads them again, needs at
 * least two, picks the winning index with Random before any animation and asks TurnWheelView to
 * spin to it. The spin button stays disabled until the wheel's callback reports the stop, and that
 * callback also shows the chosen text.
 */
package com.ixranix.lan.fcve.activity.zp;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixranix.lan.fcve.ad.BaseActivity;
import com.ixranix.lan.fcve.view.TurnWheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import xjdzp.dzz.zpan.R;

/**
 * 决策转盘：每行一个选项，转动后停在随机选中的选项上
 */
public class TurnActivity extends BaseActivity {

    private final Random random = new Random();
    private EditText optionsEdit;
    private TurnWheelView wheel;
    private TextView resultText;
    private Button spinButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turn;
    }

    @Override
    protected void init() {
        initTopBar("决策转盘");
        optionsEdit = findViewById(R.id.turnOptions);
        wheel = findViewById(R.id.turnWheel);
        resultText = findViewById(R.id.turnResult);
        spinButton = findViewById(R.id.turnSpin);
        // Shows the field's starting lines on the wheel before any spin, even when there are fewer
        // than two.
        wheel.setOptions(readOptions());
        spinButton.setOnClickListener(v -> spin());
    }

    /** Non-empty trimmed lines of the options field. */
    private List<String> readOptions() {
        List<String> options = new ArrayList<>();
        for (String line : optionsEdit.getText().toString().split("\n")) {
            // Blank and space-only lines are dropped, so the text a, an empty line and " b " gives
            // [a, b].
            if (!line.trim().isEmpty()) options.add(line.trim());
        }
        return options;
    }

    private void spin() {
        // Read again on every spin, so edits to the field take effect at the next spin.
        List<String> options = readOptions();
        if (options.size() < 2) {
            showToast("请至少输入两个选项");
            return;
        }
        // The wheel gets the same list the index is drawn from, so the index refers to what the
        // wheel now holds.
        wheel.setOptions(options);
        int index = random.nextInt(options.size());
        String chosen = options.get(index);
        // Disabled so another tap cannot start a second spin before the callback enables it again.
        spinButton.setEnabled(false);
        resultText.setText("转动中…");
        wheel.spinTo(index, () -> {
            resultText.setText(chosen);
            spinButton.setEnabled(true);
        });
    }
}
