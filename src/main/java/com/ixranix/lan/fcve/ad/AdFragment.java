package com.ixranix.lan.fcve.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId, binds the views through ButterKnife, then runs initView and initData.
 * Ads are a service that is not rebuilt here: a feed ad leaves its container empty, and an
 * interstitial has nothing to show, so its closed path, initData, runs at once.
 */
public abstract class AdFragment extends Fragment {

    protected Activity activity;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        activity = getActivity();
        context = getContext();
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    protected void showFeedAd(FrameLayout container) {
    }

    protected void showInterstitialAd() {
        initData();
    }
}
