package com.ixranix.lan.fcve.view;

import android.app.Activity;

import com.ixranix.lan.fcve.util.PreferenceStore;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import xjdzp.dzz.zpan.R;

/**
 * The consent dialog of the first start. Once the user has agreed it is not shown again.
 */
public class SplashHelper {

    private static final String KEY_AGREED = "agreed";

    public interface SplashCallback {
        void onCancel();

        void onConfirm();
    }

    /**
     * Returns false when consent was given before, so nothing is shown and no callback runs.
     */
    public static boolean showIfNeeded(Activity activity, SplashCallback callback) {
        PreferenceStore store = new PreferenceStore(activity, "splash");
        if (store.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle(activity.getString(R.string.splash_title))
                .setMessage(activity.getString(R.string.splash_message))
                .addAction(activity.getString(R.string.splash_disagree), (d, index) -> {
                    d.dismiss();
                    callback.onCancel();
                })
                .addAction(activity.getString(R.string.splash_agree), (d, index) -> {
                    store.putBoolean(KEY_AGREED, true);
                    d.dismiss();
                    callback.onConfirm();
                })
                .create();
        dialog.setCancelable(false);
        dialog.show();
        return true;
    }
}
