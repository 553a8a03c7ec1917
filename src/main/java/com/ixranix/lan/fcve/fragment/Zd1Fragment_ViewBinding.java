/*
 * Finds the seven views Zd1Fragment declares by id and writes them into its fields. No click
 * listeners are set here because the fragment attaches its own in initView, and unbind does
 * nothing.
 */
package com.ixranix.lan.fcve.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xjdzp.dzz.zpan.R;

public class Zd1Fragment_ViewBinding implements Unbinder {
    public Zd1Fragment_ViewBinding(Zd1Fragment target, View source) {
        // Each lookup throws if the id is absent or the view has another type, so a layout missing
        // any of these ids fails at bind time.
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
        target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
        target.qib3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", ImageView.class);
        target.qib4 = Utils.findRequiredViewAsType(source, R.id.qib4, "field 'qib4'", ImageView.class);
        target.qib5 = Utils.findRequiredViewAsType(source, R.id.qib5, "field 'qib5'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
