/*
 * Assigns ShareActivity's four @BindView fields from the given root view by resource id.
 * ButterKnife's required lookup throws if an id is missing or the view is of a different class,
 * and the quoted field name appears in that error.
 */
package com.ixranix.lan.fcve.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import xjdzp.dzz.zpan.R;

public class ShareActivity_ViewBinding implements Unbinder {

    public ShareActivity_ViewBinding(ShareActivity target, View view) {

        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.qibStart = Utils.findRequiredViewAsType(view,
                R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
        target.widgetRlMain = Utils.findRequiredViewAsType(view,
                R.id.widget_rl_main, "field 'widgetRlMain'", LinearLayout.class);
        target.qib1 = Utils.findRequiredViewAsType(view,
                R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);

    }

    /**
     * Nothing is released here, so the bound fields stay set.
     */
    @Override
    public void unbind() {
    }

}
