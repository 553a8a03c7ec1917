/*
 * Finds Zd2Fragment's four views by id and stores them in its fields, throwing at bind time if any
 * id is absent or has another type. Listeners are attached by the fragment itself, and unbind does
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

public class Zd2Fragment_ViewBinding implements Unbinder {
    public Zd2Fragment_ViewBinding(Zd2Fragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
        target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
