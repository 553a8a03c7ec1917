/*
 * Fills each view field of `InspirationActivity` by looking up its id under the given root view
 * and casting it to the field's declared type. The constructor must run before any code in the
 * activity touches those fields, since they are null until then. Each lookup uses ButterKnife's
 * `findRequiredViewAsType`, which fails with an exception naming the quoted field if the id is
 * missing or the view has a different type. The ids and types here must stay in step with the
 * activity's `@BindView` annotations and its layout; a renamed or retyped view needs a matching
 * change on this side.
 */
package com.ixranix.lan.fcve.activity.zp;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import xjdzp.dzz.zpan.R;

public class InspirationActivity_ViewBinding
implements Unbinder {
    public InspirationActivity_ViewBinding(InspirationActivity inspirationActivity, View view) {
        // The string argument is used only in the error message when this view cannot be found or
        // cast.
        inspirationActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        inspirationActivity.etInspiration = Utils.findRequiredViewAsType(view, R.id.et_inspiration, "field 'etInspiration'", EditText.class);
        inspirationActivity.tvCategory = Utils.findRequiredViewAsType(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
        inspirationActivity.tvMood = Utils.findRequiredViewAsType(view, R.id.tv_mood, "field 'tvMood'", TextView.class);
        inspirationActivity.btnSave = Utils.findRequiredViewAsType(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        inspirationActivity.rvInspirations = Utils.findRequiredViewAsType(view, R.id.rv_inspirations, "field 'rvInspirations'", RecyclerView.class);
        inspirationActivity.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        inspirationActivity.fabAdd = Utils.findRequiredViewAsType(view, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
        inspirationActivity.tvTotal = Utils.findRequiredViewAsType(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
        inspirationActivity.tvToday = Utils.findRequiredViewAsType(view, R.id.tv_today, "field 'tvToday'", TextView.class);
        inspirationActivity.tvImportant = Utils.findRequiredViewAsType(view, R.id.tv_important, "field 'tvImportant'", TextView.class);
        inspirationActivity.tvStreak = Utils.findRequiredViewAsType(view, R.id.tv_streak, "field 'tvStreak'", TextView.class);
        inspirationActivity.tvRecordCount = Utils.findRequiredViewAsType(view, R.id.tv_record_count, "field 'tvRecordCount'", TextView.class);
        inspirationActivity.llCategories = Utils.findRequiredViewAsType(view, R.id.ll_categories, "field 'llCategories'", LinearLayout.class);
        inspirationActivity.tagAll = Utils.findRequiredViewAsType(view, R.id.category_all, "field 'tagAll'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
