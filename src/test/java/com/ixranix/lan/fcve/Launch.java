package com.ixranix.lan.fcve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixranix.lan.fcve.activity.LauncherActivity;
import com.ixranix.lan.fcve.activity.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import xjdzp.dzz.zpan.R;

/** Drives the app the way a user does: from the launcher icon through the screens it opens. */
public final class Launch {

    private static final int[] TABS = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};

    private Launch() {
    }

    /** Starts StartActivity as the launcher does and returns its controller's activity. */
    public static StartActivity start() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName());
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The consent dialog if it is showing, else null. */
    public static Dialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Starts the app, agrees to the consent dialog if it shows and arrives on the main screen. */
    public static MainActivity main() {
        start();
        Dialog dialog = consentDialog();
        if (dialog != null) {
            click(findText(dialog.getWindow().getDecorView(), "同意"));
        }
        next(LauncherActivity.class);
        return next(MainActivity.class);
    }

    /** Selects tab index (0..3) and returns its page. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(MainActivity main, int index) {
        click(main.findViewById(TABS[index]));
        return (T) main.getSupportFragmentManager().findFragmentByTag("page" + index);
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Asserts that the next started activity is cls, then builds it with that intent. */
    public static <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root whose text is exactly text. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
