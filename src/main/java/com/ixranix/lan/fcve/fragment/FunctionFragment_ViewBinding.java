/*
 * Looks up the five views FunctionFragment declares and writes them straight into its
 * package-private fields, and unbind is left empty.
 */
package com.ixranix.lan.fcve.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xjdzp.dzz.zpan.R;

public class FunctionFragment_ViewBinding implements Unbinder {
    public FunctionFragment_ViewBinding(FunctionFragment target, View source) {
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, and the quoted text names the field in that error.
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
        target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
        target.qib3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", ImageView.class);
        target.qib4 = Utils.findRequiredViewAsType(source, R.id.qib4, "field 'qib4'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
