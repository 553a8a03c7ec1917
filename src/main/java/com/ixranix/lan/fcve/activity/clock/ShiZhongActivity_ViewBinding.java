/*
 * Assigns the four views ShiZhongActivity uses (the top bar, both clock views and the orientation
 * button) from the root view by id. ButterKnife's required lookup throws when an id is absent or
 * the view is not of the given class, and the quoted field name appears in that error message.
 * unbind does nothing, so the fields stay set afterwards.
 */
package com.ixranix.lan.fcve.activity.clock;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixranix.lan.fcve.view.ClockViewHorizontal;
import com.ixranix.lan.fcve.view.ClockViewVertical;

import xjdzp.dzz.zpan.R;

public class ShiZhongActivity_ViewBinding implements Unbinder {

    public ShiZhongActivity_ViewBinding(ShiZhongActivity target, View view) {

        target.topBar = Utils.findRequiredViewAsType(view,
                R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.clockViewHorizontal = Utils.findRequiredViewAsType(view,
                R.id.clock_view_horizontal, "field 'clockViewHorizontal'", ClockViewHorizontal.class);
        target.clockViewVertical = Utils.findRequiredViewAsType(view,
                R.id.clock_view_vertical, "field 'clockViewVertical'", ClockViewVertical.class);
        target.btnOrientation = Utils.findRequiredViewAsType(view,
                R.id.btn_orientation, "field 'btnOrientation'", ImageButton.class);

    }

    @Override
    public void unbind() {
    }

}
