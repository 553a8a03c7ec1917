/*
 * Creates or edits one `InspirationModel`. If the launching intent carries a serialized model
 * under "model", the screen fills its fields and saves back into that object; otherwise it builds
 * a new one with a create time. Category and mood come from list dialogs, and the content must be
 * non-blank to save. After saving, the screen closes at the end of a short button animation, and
 * the list screen's `onResume` reload then shows the change.
 */
package com.ixranix.lan.fcve.activity.zp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixranix.lan.fcve.ad.BaseActivity;
import com.ixranix.lan.fcve.entity.InspirationModel;

import java.util.Date;

import xjdzp.dzz.zpan.R;

/**
 * 感悟记录 - 编辑/新建页面
 */
public class InspirationEditActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_mood)
    TextView tvMood;
    @BindView(R.id.et_source)
    EditText etSource;
    @BindView(R.id.btn_save)
    CardView btnSave;
    @BindView(R.id.add)
    ImageView ivImage;

    /**
     * Null means create mode. When non-null, this object is written back on save, so its existing
     * create time and other fields carry over.
     */
    private InspirationModel model;

    private String[] categories = {"创意", "文案", "灵感", "生活", "其他"};
    private String[] moods = {"😊", "😄", "🥰", "🤩", "😭"};
    private String category = "创意";
    private String imagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspiration_edit;
    }

    @Override
    protected void init() {
        model = (InspirationModel) getIntent().getSerializableExtra("model");
        if (model != null) {
            topBar.setTitle("编辑感悟");
            fillFields();
        } else {
            topBar.setTitle("新感悟");
        }

        // 绑定事件
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        tvCategory.setOnClickListener(v -> onCategoryClick(v));
        tvMood.setOnClickListener(v -> onMoodClick(v));
        btnSave.setOnClickListener(v -> onSaveClick(v));
        bindListeners();
    }

    private void onBackClick(View v) { finish(); }

    private void onCategoryClick(View v) { showCategoryDialog(); }

    private void onMoodClick(View v) { showMoodDialog(); }

    /**
     * The press animation runs alongside the save rather than before it: `saveEntry` starts
     * immediately, without waiting for the 100 ms scale-down.
     */
    private void onSaveClick(View v) {
        // 添加点击动画
        v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100)
                .withEndAction(() -> {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                })
                .start();
        saveEntry();
    }

    private void onImageClick(View v) {
        showToast("图片功能开发中");
    }

    private void onCategoryPicked(DialogInterface dialog, int which) {
        category = categories[which];
        tvCategory.setText(category);
    }

    private void onMoodPicked(DialogInterface dialog, int which) {
        tvMood.setText(moods[which]);
    }

    private void fillFields() {
        etContent.setText(model.getContent());
        // The category and mood are shown as stored, even if they are not among this screen's
        // options.
        category = model.getCategory();
        tvCategory.setText(category);
        String mood = model.getMoodEmoji();
        indexOfMood(mood);
        tvMood.setText(mood);
        etSource.setText(model.getSource());
        imagePath = model.getImagePath();
        // Glide loads the stored path only when one exists. Otherwise the image view keeps
        // whatever visibility the layout gave it.
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(this).load(imagePath).into(ivImage);
            ivImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the position of the matching emoji, or 0 when no emoji matches.
     */
    private int indexOfMood(String mood) {
        for (int i = 0; i < moods.length; i++) {
            if (moods[i].equals(mood)) return i;
        }
        return 0;
    }

    private void saveEntry() {
        String text = etContent.getText().toString().trim();
        // A blank body shows an inline error and keeps focus in the field; nothing is written to
        // the database.
        if (text.isEmpty()) {
            etContent.setError("请写下你的灵感");
            etContent.requestFocus();
            return;
        }

        InspirationModel entry = model != null ? model : new InspirationModel();
        // The create time is stamped only for a new entry. An edited entry keeps its original
        // date, which the list screen uses for the today count and the streak.
        if (model == null) {
            entry.setCreateTime(new Date());
        }
        entry.setContent(text);
        entry.setCategory(category);
        entry.setMoodEmoji(tvMood.getText().toString());
        entry.setSource(etSource.getText().toString().trim());
        entry.setUpdateTime(new Date());
        // The image path is written only when non-empty, so a blank value never overwrites a
        // stored one.
        if (!TextUtils.isEmpty(imagePath)) {
            entry.setImagePath(imagePath);
        }
        entry.save();

        // 保存成功动画
        btnSave.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200)
                .withEndAction(() -> finishAfterSave())
                .start();
    }

    /**
     * `finish` runs only when the 1.1× scale-up ends, about 200 ms after the save, so the
     * confirmation animation is visible before the screen closes.
     */
    private void finishAfterSave() {
        btnSave.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        showToast("灵感已留存 ✨");
        finish();
    }

    private void bindListeners() {
        ivImage.setOnClickListener(v -> onImageClick(v));
    }

    private void showCategoryDialog() {
        new AlertDialog.Builder(this)
                .setTitle("选择分类")
                .setItems(categories, (dialog, which) -> onCategoryPicked(dialog, which))
                .show();
    }

    private void showMoodDialog() {
        new AlertDialog.Builder(this)
                .setTitle("选择心情")
                .setItems(moods, (dialog, which) -> onMoodPicked(dialog, which))
                .show();
    }
}
