/*
 * Feedback screen: the button passes the trimmed field text to submit, which refuses empty text
 * with a toast and otherwise hands it to an app that accepts a plain-text ACTION_SEND Intent.
 */
package com.ixranix.lan.fcve.activity;

import android.content.Intent;
import android.widget.EditText;

import com.ixranix.lan.fcve.ad.BaseActivity;

import xjdzp.dzz.zpan.R;

// 意见反馈：输入内容后交给系统分享发送
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        initTopBar(getString(R.string.set_advice));
        EditText etFeedback = findViewById(R.id.et_feedback);
        // Trimming first means a field holding only spaces counts as empty.
        findViewById(R.id.btn_feedback_submit).setOnClickListener(v -> submit(etFeedback.getText().toString().trim()));
    }

    private void submit(String text) {
        if (text.isEmpty()) {
            showToast("请输入反馈内容");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(intent);
        // The screen closes as soon as the send Intent is started, whatever the receiving app then
        // does.
        finish();
    }
}
