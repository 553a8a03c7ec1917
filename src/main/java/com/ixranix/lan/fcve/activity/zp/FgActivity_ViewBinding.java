/*
 * Wires the eight view fields of an FgActivity to views found by id under source. Each lookup uses
 * findRequiredViewAsType, which fails if the id is absent or the view has another class, so the
 * layout has to contain every one of these ids with the matching view type. init in FgActivity
 * reads these fields, so they must already be set when it runs. unbind leaves the fields as they
 * are.
 */
package com.ixranix.lan.fcve.activity.zp;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import xjdzp.dzz.zpan.R;

public class FgActivity_ViewBinding implements Unbinder {
    public FgActivity_ViewBinding(FgActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
        target.timerText = Utils.findRequiredViewAsType(source, R.id.timerText, "field 'timerText'", TextView.class);
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.hintText, "field 'hintText'", TextView.class);
        target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", Button.class);
        target.readyButton = Utils.findRequiredViewAsType(source, R.id.readyButton, "field 'readyButton'", Button.class);
        target.readyOverlay = Utils.findRequiredViewAsType(source, R.id.readyOverlay, "field 'readyOverlay'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
