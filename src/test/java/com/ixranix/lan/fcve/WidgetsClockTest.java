/*
 * Robolectric tests for screens opened from tab 2 of the main activity. One pins home-screen
 * widgets through the shadow widget manager and checks what each new widget shows. The other
 * checks that a clock screen ticks and that its button toggles orientation. Each time shown on
 * screen is checked against a window, with a lower bound read before the value can be produced and
 * the current time read afterwards. The two are compared as strings by assertNow.
 */
package com.ixranix.lan.fcve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ixranix.lan.fcve.activity.ShareActivity;
import com.ixranix.lan.fcve.activity.clock.ShiZhongActivity;
import com.ixranix.lan.fcve.fragment.FunctionFragment;
import com.ixranix.lan.fcve.view.widget.photoappwidget.TestWidget;
import com.ixranix.lan.fcve.view.widget.timerappwidget.TimerAppWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

import xjdzp.dzz.zpan.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetsClockTest {

    /**
     * Formats the current time in the default locale, the same way both bounds and shown values
     * are compared.
     */
    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(System.currentTimeMillis());
    }

    /** shown was read after the time lo, and is not later than now. */
    private static void assertNow(String pattern, String lo, CharSequence shown) {
        String s = shown.toString();
        // String order matches time order only for fixed-width, zero-padded patterns such as HH:mm
        // and HH:mm:ss; for example, lo 09:59 ≤ shown 10:00 ≤ now 10:01 passes.
        assertTrue(s, lo.compareTo(s) <= 0 && s.compareTo(now(pattern)) <= 0);
    }

    /**
     * Same route as the tool tests, but from the tab at index 2: click the icon, return the cls
     * activity started.
     */
    private static <T extends android.app.Activity> T open(int qib, Class<T> cls) {
        FunctionFragment f = Launch.tab(Launch.main(), 2);
        Launch.click(f.getView().findViewById(qib));
        return Launch.next(cls);
    }

    @Test
    public void pinWidgetsAndFillThem() {
        ShareActivity share = open(R.id.qib2, ShareActivity.class);
        AppWidgetManager awm = share.getSystemService(AppWidgetManager.class);
        ShadowAppWidgetManager shadow = shadowOf(awm);
        // Turns on pin support in the shadow, so the pin requests made by the clicks below can add
        // widget ids.
        shadow.setRequestPinAppWidgetSupported(true);
        ComponentName photo = new ComponentName(share, TestWidget.class);
        ComponentName timer = new ComponentName(share, TimerAppWidget.class);

        Launch.click(share.findViewById(R.id.qib_start));
        // qib_start must add exactly one photo widget and no timer widget.
        assertEquals(1, awm.getAppWidgetIds(photo).length);
        assertEquals(0, awm.getAppWidgetIds(timer).length);
        Launch.click(share.findViewById(R.id.qib1));
        Launch.click(share.findViewById(R.id.widget_rl_main));
        // The two clicks must leave two timer widgets while the photo count stays at one.
        assertEquals(2, awm.getAppWidgetIds(timer).length);
        assertEquals(1, awm.getAppWidgetIds(photo).length);

        // createWidget binds a new instance of the provider with the given layout and runs its
        // update, so the views read below are the ones the provider filled.
        int p = shadow.createWidget(TestWidget.class, R.layout.widget_test);
        ImageView img = shadow.getViewFor(p).findViewById(R.id.widget_photo);
        assertEquals(R.drawable.widget_photo_placeholder, shadowOf(img.getDrawable()).getCreatedFromResId());
        // Lower bound read before the timer widget is created, because its time text is filled
        // during creation.
        String lo = now("HH:mm");
        int t = shadow.createWidget(TimerAppWidget.class, R.layout.widget_timer);
        TextView time = shadow.getViewFor(t).findViewById(R.id.widget_time);
        assertNow("HH:mm", lo, time.getText());
    }

    @Test
    public void clockTicksAndTogglesOrientation() throws InterruptedException {
        // Read before opening, because the clock face sets its first time while the activity
        // starts.
        String lo = now("HH:mm:ss");
        ShiZhongActivity clock = open(R.id.qib4, ShiZhongActivity.class);
        View face = clock.findViewById(R.id.clock_view_horizontal);
        CharSequence before = face.getContentDescription();
        assertNow("HH:mm:ss", lo, before);

        // The activity's thread sleeps 1 s (real time), then posts the refresh to the UI thread.
        Thread.sleep(1500);
        // New lower bound, taken just before Launch.idle runs the posted refresh, so the refreshed
        // time must not predate it.
        lo = now("HH:mm:ss");
        Launch.idle();
        // The face's content description carries the shown time; over a second has passed, so it
        // must differ from the first reading.
        assertNotEquals(before, face.getContentDescription());
        assertNow("HH:mm:ss", lo, face.getContentDescription());

        ImageButton btn = clock.findViewById(R.id.btn_orientation);
        Launch.click(btn);
        // The first click must request landscape, switch the icon and show the landscape toast.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, clock.getRequestedOrientation());
        assertEquals(R.drawable.ic_landscape, shadowOf(btn.getDrawable()).getCreatedFromResId());
        assertEquals("横屏模式", ShadowToast.getTextOfLatestToast());
        // The second click reverses all three, back to portrait.
        Launch.click(btn);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, clock.getRequestedOrientation());
        assertEquals(R.drawable.ic_portrait, shadowOf(btn.getDrawable()).getCreatedFromResId());
        assertEquals("竖屏模式", ShadowToast.getTextOfLatestToast());
        // Ends the ticker thread, as leaving the screen does.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(clock);
    }
}
