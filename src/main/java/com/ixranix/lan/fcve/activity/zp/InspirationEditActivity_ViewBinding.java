/*
 * Fills each view field of `InspirationEditActivity` from the given root view by id, with a cast
 * to the field's declared type. It fails with an exception naming the field when an id is missing
 * or has the wrong type. The activity's `init` dereferences these fields, so this binding has to
 * run first. Ids and types must match the edit screen's `@BindView` annotations and layout.
 */
package com.ixranix.lan.fcve.activity.zp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import xjdzp.dzz.zpan.R;

public class InspirationEditActivity_ViewBinding
implements Unbinder {
    public InspirationEditActivity_ViewBinding(InspirationEditActivity inspirationEditActivity, View view) {
        inspirationEditActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        inspirationEditActivity.etContent = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'etContent'", EditText.class);
        inspirationEditActivity.tvCategory = Utils.findRequiredViewAsType(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
        inspirationEditActivity.tvMood = Utils.findRequiredViewAsType(view, R.id.tv_mood, "field 'tvMood'", TextView.class);
        inspirationEditActivity.etSource = Utils.findRequiredViewAsType(view, R.id.et_source, "field 'etSource'", EditText.class);
        inspirationEditActivity.btnSave = Utils.findRequiredViewAsType(view, R.id.btn_save, "field 'btnSave'", CardView.class);
        // The id `add` is bound to the field `ivImage`, matching the annotation in the activity.
        inspirationEditActivity.ivImage = Utils.findRequiredViewAsType(view, R.id.add, "field 'ivImage'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
