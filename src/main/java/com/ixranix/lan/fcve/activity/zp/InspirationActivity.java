/*
 * Shows a quick-capture screen for short notes: a text box with category and mood pickers saves a
 * new `InspirationModel` through LitePal, and a list below shows stored notes filtered by a row of
 * category tags. Every change to the data (save, delete, importance toggle, or returning from the
 * edit screen in `onResume`) goes through `reloadInspirations`, which re-queries all rows,
 * recomputes the summary counters, and re-runs the filter. `allInspirations` holds the full query
 * result and `filteredInspirations` holds the subset given to the adapter. Only `applyFilter`
 * rebuilds `filteredInspirations`, and it depends on `currentCategory`. Editing and adding open
 * `InspirationEditActivity`.
 */
package com.ixranix.lan.fcve.activity.zp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.ixranix.lan.fcve.ad.BaseActivity;
import com.ixranix.lan.fcve.adapter.InspirationAdapter;
import com.ixranix.lan.fcve.entity.InspirationModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.litepal.LitePal;

import xjdzp.dzz.zpan.R;

/**
 * 感悟速记 - Inspiration Quick Note Activity
 */
public class InspirationActivity extends BaseActivity {

    /**
     * These view fields are assigned by `InspirationActivity_ViewBinding`, so they stay null until
     * that binding has run.
     */
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_inspiration)
    EditText etInspiration;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_mood)
    TextView tvMood;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.rv_inspirations)
    RecyclerView rvInspirations;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.fab_add)
    FloatingActionButton fabAdd;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_important)
    TextView tvImportant;
    @BindView(R.id.tv_streak)
    TextView tvStreak;
    @BindView(R.id.tv_record_count)
    TextView tvRecordCount;
    @BindView(R.id.ll_categories)
    LinearLayout llCategories;
    @BindView(R.id.category_all)
    TextView tagAll;

    // RecyclerView adapter
    private InspirationAdapter adapter;

    // Data
    private List<InspirationModel> allInspirations = new ArrayList<>();
    /**
     * Rebuilt on every `applyFilter` call from `allInspirations`, and it is this list instance
     * that the adapter displays.
     */
    private List<InspirationModel> filteredInspirations = new ArrayList<>();
    /**
     * "全部" is the no-filter marker. `applyFilter` checks for it explicitly, and it is not one of
     * `categories`, so it never matches a stored category.
     */
    private String currentCategory = "全部";
    /**
     * The order here sets both the picker dialog items and the tag row order, and dialog callbacks
     * index back into this array by position.
     */
    private String[] categories = {"创意", "文案", "灵感", "生活", "其他"};
    private String[] moods = {"😊", "😄", "🥰", "🤩", "😭"};
    /**
     * Category given to notes saved from this screen. It is separate from `currentCategory`, so
     * picking one does not change the list filter.
     */
    private String selectedCategory = "创意";
    /**
     * A day-level key that ignores the time of day. `updateStats` and `calculateStreak` compare
     * these strings to decide whether two timestamps fall on the same day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspiration;
    }

    @Override
    protected void setupData() {

    }

    /**
     * The adapter must exist before `buildCategoryTags` and `refreshList` run, because
     * `applyFilter` calls `adapter.setData`.
     */
    @Override
    protected void init() {

        topBar.setTitle("感悟速记");

        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        tvCategory.setOnClickListener(v -> onCategoryButtonClick(v));
        tvMood.setOnClickListener(v -> onMoodButtonClick(v));
        btnSave.setOnClickListener(v -> onSaveClick(v));

        // RecyclerView setup
        rvInspirations.setLayoutManager(new LinearLayoutManager(context));
        adapter = new InspirationAdapter();
        rvInspirations.setAdapter(adapter);
        adapter.setOnItemActionListener(new InspirationAdapter.OnItemActionListener() {
            @Override
            public void onToggleImportant(InspirationModel model, int position) {
                // The flag is flipped and saved right away, and the full reload then updates the
                // important counter as well as the row.
                model.setImportant(!model.isImportant());
                model.save();
                refreshList();
                showToast(model.isImportant() ? "已标记为重要 ✨" : "已取消标记");
            }

            @Override
            public void onDelete(InspirationModel model, int position) {
                confirmDelete(model, position);
            }

            @Override
            public void onEdit(InspirationModel model, int position) {
                // The model goes across under the key "model". The edit screen reads it back with
                // `getSerializableExtra`, and its presence there switches that screen into edit
                // mode.
                Intent intent = new Intent(InspirationActivity.this.context, InspirationEditActivity.class);
                intent.putExtra("model", model);
                startActivity(intent);
            }
        });

        // Category tags
        buildCategoryTags();

        // FAB
        fabAdd.setOnClickListener(v -> onAddClick(v));

        // Load data
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up rows that the edit screen saved or changed while this screen was
        // in the background.
        refreshList();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCategoryButtonClick(View v) {
        showCategoryDialog();
    }

    private void onMoodButtonClick(View v) {
        showMoodDialog();
    }

    private void onSaveClick(View v) {
        saveInspiration();
    }

    private void onAddClick(View v) {
        Intent intent = new Intent(context, InspirationEditActivity.class);
        startActivity(intent);
    }

    private void refreshList() {
        reloadInspirations();
    }

    private void confirmDelete(InspirationModel model, int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
        builder.setTitle("确定要删除这条灵感吗？");
        builder.addAction("取消", (dialog, which) -> dialog.dismiss());
        builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, which) -> deleteInspiration(model, dialog, which));
        builder.show();
    }

    private void deleteInspiration(InspirationModel model, QMUIDialog dialog, int which) {
        // Removing the row first lets the adapter animate it out. `reloadInspirations` then
        // re-queries and replaces both lists, so the database stays the source of truth.
        int index = filteredInspirations.indexOf(model);
        if (index != -1) {
            filteredInspirations.remove(index);
            adapter.notifyItemRemoved(index);
        }
        // The database row is deleted by id, so this works even when `indexOf` found nothing in
        // the visible list.
        LitePal.delete(InspirationModel.class, model.getId());
        reloadInspirations();
        showToast("已删除");
        dialog.dismiss();
    }

    private void showCategoryDialog() {
        new AlertDialog.Builder(this)
                .setTitle("选择分类")
                .setItems(categories, (dialog, which) -> onCategoryPicked(dialog, which))
                .show();
    }

    private void onCategoryPicked(DialogInterface dialog, int which) {
        // `which` is the position in `categories`. Only the quick-note category changes; the list
        // filter does not.
        selectedCategory = categories[which];
        tvCategory.setText(selectedCategory);
    }

    private void showMoodDialog() {
        new AlertDialog.Builder(this)
                .setTitle("选择心情")
                .setItems(moods, (dialog, which) -> onMoodPicked(dialog, which))
                .show();
    }

    private void onMoodPicked(DialogInterface dialog, int which) {
        // The mood lives only as `tvMood`'s text, and `saveInspiration` reads that text back, so
        // whatever `tvMood` shows at save time is stored.
        tvMood.setText(moods[which]);
    }

    private void buildCategoryTags() {
        // "全部"标签
        tagAll.setOnClickListener(v -> onAllTagClick(v));
        // The container is emptied and `tagAll` is re-added first, so "全部" always leads the row
        // and earlier children are not duplicated.
        llCategories.removeAllViews();
        llCategories.addView(tagAll);

        // 添加其他分类标签
        for (String cat : categories) {
            TextView tv = createCategoryTag(cat);
            llCategories.addView(tv);
        }
    }

    private TextView createCategoryTag(String category) {
        TextView tv = new TextView(context);
        tv.setText(category);
        // `setTextSize` takes sp here, while `setPadding` and `setMargins` take raw pixels, so the
        // spacing does not scale with screen density.
        tv.setTextSize(13);
        tv.setPadding(32, 8, 32, 8);
        tv.setBackgroundResource(R.drawable.bg_category_light);
        tv.setTextColor(0xFF666666);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(0, 0, 8, 0);
        tv.setLayoutParams(params);

        // The lambda captures this tag's own `TextView` and category string, so each tag filters
        // by its own value.
        tv.setOnClickListener(v -> onCategoryTagClick(tv, category, v));
        return tv;
    }

    private void onAllTagClick(View v) {
        highlightSelectedTag(tagAll);
        currentCategory = "全部";
        applyFilter();
    }

    private void onCategoryTagClick(TextView tvTag, String category, View v) {
        highlightSelectedTag(tvTag);
        currentCategory = category;
        applyFilter();
    }

    private void highlightSelectedTag(TextView selected) {
        // Reset all tags
        tagAll.setBackgroundResource(R.drawable.bg_category_light);
        tagAll.setTextColor(0xFF666666);
        // `llCategories` also holds `tagAll`, so this loop resets every tag, including "全部",
        // before one is highlighted.
        for (int i = 0; i < llCategories.getChildCount(); i++) {
            View child = llCategories.getChildAt(i);
            if (child instanceof TextView) {
                child.setBackgroundResource(R.drawable.bg_category_light);
                ((TextView) child).setTextColor(0xFF666666);
            }
        }
        // Highlight selected
        selected.setBackgroundResource(R.drawable.bg_category_selected);
        selected.setTextColor(0xFFFFFFFF);
    }

    private void applyFilter() {
        filteredInspirations.clear();
        // For a concrete category, comparison starts from `currentCategory`, which is never null,
        // so rows with a null category are simply skipped. For example, if 3 of 10 rows are "文案",
        // the list shows those 3 and the count reads "3条".
        if (currentCategory.equals("全部")) {
            filteredInspirations.addAll(allInspirations);
        } else {
            for (InspirationModel m : allInspirations) {
                if (currentCategory.equals(m.getCategory())) {
                    filteredInspirations.add(m);
                }
            }
        }
        // Empty-state visibility follows the filtered list, not the whole table, so a category
        // with no rows shows the empty view.
        updateEmptyState();
        adapter.setData(filteredInspirations);
        tvRecordCount.setText(filteredInspirations.size() + "条");
    }

    private void reloadInspirations() {
        // Ordered by id descending, so higher ids come first. Stats are computed before the
        // filter, so the counters always describe all rows regardless of the selected tag.
        allInspirations = LitePal.order("id desc").find(InspirationModel.class);
        updateStats();
        applyFilter();
    }

    private void updateEmptyState() {
        if (filteredInspirations.isEmpty()) {
            llEmpty.setVisibility(View.VISIBLE);
            rvInspirations.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            rvInspirations.setVisibility(View.VISIBLE);
        }
    }

    private void updateStats() {
        int total = allInspirations.size();
        // A row with a null create time counts toward total and important but never toward today
        // or the streak.
        int todayCount = 0;
        int important = 0;
        String today = dateFormat.format(new Date());

        for (InspirationModel m : allInspirations) {
            if (m.isImportant()) important++;
            if (m.getCreateTime() != null) {
                if (dateFormat.format(m.getCreateTime()).equals(today)) {
                    todayCount++;
                }
            }
        }

        int streak = calculateStreak();

        tvTotal.setText(String.valueOf(total));
        tvToday.setText(String.valueOf(todayCount));
        tvImportant.setText(String.valueOf(important));
        tvStreak.setText(String.valueOf(streak));
    }

    private int calculateStreak() {
        // Walks back one day at a time from today and counts consecutive days that have at least
        // one row, stopping at the first gap or after 365 days. For example, rows dated today,
        // yesterday and three days ago give 2, because the day before yesterday breaks the chain.
        // With no row today the result is 0, even if yesterday had rows.
        if (allInspirations.isEmpty()) return 0;

        // A set collapses several rows on the same day into a single date key.
        Set<String> dates = new HashSet<>();
        for (InspirationModel m : allInspirations) {
            if (m.getCreateTime() != null) {
                dates.add(dateFormat.format(m.getCreateTime()));
            }
        }

        List<String> sortedDates = new ArrayList<>(dates);
        Collections.sort(sortedDates);

        int streak = 0;
        Calendar cal = Calendar.getInstance();
        for (int i = 0; i < 365; i++) {
            String dateStr = dateFormat.format(cal.getTime());
            if (sortedDates.contains(dateStr)) {
                streak++;
                cal.add(Calendar.DAY_OF_YEAR, -1);
            } else {
                break;
            }
        }
        return streak;
    }

    private void saveInspiration() {
        String content = etInspiration.getText().toString().trim();
        // Blank or whitespace-only input is rejected. The box then shakes +10 px, −10 px and back
        // to 0, each step taking 50 ms through the chained end actions.
        if (content.isEmpty()) {
            // Shake animation hint
            etInspiration.animate().translationX(10).setDuration(50)
                .withEndAction(() -> shakeInput())
                .start();
            showToast("写下你的灵感吧 ✨");
            return;
        }

        // A note saved here gets no source or update time. Those fields are set only by the edit
        // screen.
        InspirationModel model = new InspirationModel();
        model.setContent(content);
        model.setCategory(selectedCategory);
        model.setMoodEmoji(tvMood.getText().toString());
        model.setCreateTime(new Date());
        model.setImportant(false);
        model.setArchived(false);
        model.save();

        // Only the text is cleared. The chosen category and mood stay for the next note.
        etInspiration.setText("");

        // Success animation
        btnSave.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200)
            .withEndAction(() -> resetSaveButton())
            .start();
        showToast("灵感已留存 ✨");

        // The reload makes the new note appear at the top and updates the counters and the
        // filtered list.
        refreshList();
    }

    private void shakeInput() {
        etInspiration.animate().translationX(-10).setDuration(50)
            .withEndAction(() -> resetInputPosition())
            .start();
    }

    private void resetInputPosition() {
        etInspiration.animate().translationX(0).setDuration(50).start();
    }

    private void resetSaveButton() {
        btnSave.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }
}
