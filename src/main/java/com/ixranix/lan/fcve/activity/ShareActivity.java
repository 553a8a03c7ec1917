/*
 * Shows a widget screen whose buttons ask the launcher, on Android 8.0 (API 26) and later, to pin
 * a home-screen widget: qibStart pins the photo widget, while qib1 and the whole widgetRlMain row
 * both pin the timer widget. After layout, shareContent reads three one-shot fields in a fixed
 * priority (positionPathParam, then pathParam, then type), acts on the first one that is set, and
 * then resets all three. A boolean "isTure" in the "zujian" preference store decides which tip
 * dialog is shown and what its confirm button does. The confirm path sets type back to 2.
 */
package com.ixranix.lan.fcve.activity;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quexin.pickmedialib.PickMediaConfig;
import com.ixranix.lan.fcve.MainActivity;
import com.ixranix.lan.fcve.ad.AdActivity;
import com.ixranix.lan.fcve.util.PreferenceStore;
import com.ixranix.lan.fcve.view.widget.photoappwidget.TestWidget;
import com.ixranix.lan.fcve.view.widget.timerappwidget.TimerAppWidget;

import java.util.ArrayList;
import java.util.List;

import xjdzp.dzz.zpan.R;

public class ShareActivity extends AdActivity {

    @BindView(R.id.widget_rl_main)
    LinearLayout widgetRlMain;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_start)
    QMUIAlphaImageButton qibStart;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    private PreferenceStore preferenceStore;
    private ActivityResultLauncher<PickMediaConfig> launcher;
    private int type = -1;//组件类型
    /**
     * -1 means unset. shareContent checks this field first, before pathParam and type.
     */
    private int positionPathParam = -1;
    /**
     * Passed together with positionPathParam in the first branch of shareContent.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * null means unset. shareContent checks this second, after positionPathParam.
     */
    private String pathParam = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void onPostLayout() {
        // Posting runs shareContent on a later pass of the main-thread queue, not inside
        // onPostLayout itself.
        topBar.post(() -> {
            shareContent();
        });
    }

    /**
     * Only the first matching branch runs. For example, with positionPathParam 3 and pathParam
     * also set, only the first branch is used, and pathParam is ignored and then cleared.
     */
    private void shareContent() {
        e.a.a.a preview;
        if (positionPathParam != -1) {
            // The two branches build the same object and end with the same O, P and Q calls. They
            // differ only in whether the position and list, or the single path, are passed in.
            preview = e.a.a.a.m();
            preview.K(activity);
            preview.N(positionPathParam);
            preview.M(imagePaths);
            preview.O(true);
            preview.P(true);
            preview.Q();
        } else if (pathParam != null) {
            preview = e.a.a.a.m();
            preview.K(activity);
            preview.L(pathParam);
            preview.O(true);
            preview.P(true);
            preview.Q();
        } else if (type != -1) {
            // Only type 2 has a branch. Any other value other than -1 does nothing here apart from
            // the reset below.
            if (type == 2) {
                // While the flag is false the first prompt is shown. Once it is true, the question
                // is asked instead, and showTipDialog then also offers a cancel button.
                if (!preferenceStore.getBoolean("isTure", false)) {
                    showTipDialog("提示：小组件已生成，请前往窗口小组件将相册小组件拖到桌面");
                } else {
                    showTipDialog("请先确认是否已将相册小组件拖扯到桌面?");
                }
            }
        }
        // The reset runs on every path, even when no branch matched, so each value is acted on at
        // most once.
        type = -1;
        pathParam = null;
        positionPathParam = -1;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void init() {
        topBar.setTitle("组件");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // showTipDialog and shareContent both read the key "isTure" from this "zujian" store.
        this.preferenceStore = new PreferenceStore(activity, "zujian");

        this.qibStart.setOnClickListener(this::pinPhotoWidget);
        this.qib1.setOnClickListener(this::pinTimerWidget);
        this.widgetRlMain.setOnClickListener(this::pinTimerWidgetFromMenu);

    }

    /**
     * Below API 26, or when the launcher reports that pinning is unsupported, the tap does nothing
     * and shows no message. Otherwise the launcher shows its own confirmation, and successCallback
     * opens MainActivity only after the widget is added.
     */
    private void pinPhotoWidget(View view) {
        // -----------------------------
        // Android O+ 原生挂件申请流程
        // -----------------------------
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager =
                    context.getSystemService(AppWidgetManager.class);

            ComponentName myProvider =
                    new ComponentName(context, TestWidget.class);

            // 在支持的情况下请求 pin（桌面会显示固定提示）
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent widgetInfoPage = new Intent(context, MainActivity.class);
                // FLAG_IMMUTABLE lets the launcher send this intent but not change it. Apps
                // targeting API 31 or later must give a mutability flag.
                PendingIntent successCallback = PendingIntent.getActivity(
                        context, 0, widgetInfoPage, PendingIntent.FLAG_IMMUTABLE);

                // The second argument is the extras bundle; null passes none.
                appWidgetManager.requestPinAppWidget(myProvider, null, successCallback);
            }
        }
    }

    /**
     * Same request flow as pinPhotoWidget, but for TimerAppWidget.
     */
    private void pinTimerWidget(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager =
                    context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider =
                    new ComponentName(context, TimerAppWidget.class);

            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent widgetInfoPage = new Intent(context, MainActivity.class);
                PendingIntent successCallback = PendingIntent.getActivity(
                        context, 0, widgetInfoPage, PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, null, successCallback);
            }
        }
    }

    /**
     * Same request as pinTimerWidget, attached to the widgetRlMain row.
     */
    private void pinTimerWidgetFromMenu(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager =
                    context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider =
                    new ComponentName(context, TimerAppWidget.class);

            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent widgetInfoPage = new Intent(context, MainActivity.class);
                PendingIntent successCallback = PendingIntent.getActivity(
                        context, 0, widgetInfoPage, PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(myProvider, null, successCallback);
            }
        }
    }

    /**
     * isTure is read once, when the dialog is built, so the button handlers act on that value even
     * if the flag changes before the tap. With the flag false there is a single confirm button,
     * and it only sets the flag. With the flag true there is also a cancel button.
     */
    private void showTipDialog(String msg) {
        boolean isTure = preferenceStore.getBoolean("isTure", false);
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage(msg);
        if (isTure) {
            builder.addAction("否", (dialog, which) -> dialog.dismiss());
        }
        // When the flag is true, confirm launches the image picker through launcher, sets type to
        // 2 and then calls showAd. The dismiss below runs for both flag values.
        builder.addAction("是", (dialog, which) -> {
            if (!isTure) {
                preferenceStore.putBoolean("isTure", true);
            } else {
                PickMediaConfig config = new PickMediaConfig();
                config.pickImage();
                this.launcher.launch(config);
                this.type = 2;
                showAd();
            }
            dialog.dismiss();
        });
        builder.create().show();
    }

}
