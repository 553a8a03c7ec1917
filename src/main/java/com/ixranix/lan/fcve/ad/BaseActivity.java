package com.ixranix.lan.fcve.ad;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import xjdzp.dzz.zpan.R;

/**
 * Sets the layout from getLayoutId, binds the views through ButterKnife, then runs setupData and
 * init in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected AppCompatActivity activity;

    protected abstract int getLayoutId();

    protected abstract void init();

    protected void setupData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setupData();
        init();
    }

    /**
     * Titles the layout's top bar (id topBar) and gives it a back button that closes the screen.
     */
    protected void initTopBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    protected void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
