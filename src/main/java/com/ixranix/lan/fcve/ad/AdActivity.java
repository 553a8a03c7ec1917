package com.ixranix.lan.fcve.ad;

import android.os.Bundle;

/**
 * Ads are a service that is not rebuilt here: showAd is a stand-in that shows nothing.
 * onPostLayout runs once, after the screen has been laid out.
 */
public abstract class AdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().post(this::onPostLayout);
    }

    protected void onPostLayout() {
    }

    protected void showAd() {
    }
}
