/*
 * Fills XingZuoActivity's rv and topBar from the root view by id. ButterKnife's required lookup
 * throws if either view is missing or of the wrong class, naming the field from the given string.
 */
package com.ixranix.lan.fcve.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import xjdzp.dzz.zpan.R;

public class XingZuoActivity_ViewBinding implements Unbinder {

    public XingZuoActivity_ViewBinding(XingZuoActivity target, View view) {

        target.rv = Utils.findRequiredViewAsType(view,
                R.id.rv, "field 'rv'", RecyclerView.class);

        target.topBar = Utils.findRequiredViewAsType(view,
                R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);

    }

    @Override
    public void unbind() {
    }

}
