/*
 * Robolectric tests for the settings tab: the personalized-ad switch and the screens opened from
 * its rows. The switch's state is read from the mipmap its icon was created from. Persistence is
 * checked by launching the main screen a second time.
 */
package com.ixranix.lan.fcve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixranix.lan.fcve.activity.AboutActivity;
import com.ixranix.lan.fcve.activity.FeedbackActivity;
import com.ixranix.lan.fcve.activity.PrivacyActivity;
import com.ixranix.lan.fcve.fragment.SetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xjdzp.dzz.zpan.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static int icon(SetFragment f) {
        ImageView iv = f.getView().findViewById(R.id.qib_personalized_ad);
        // Robolectric records the resource id a drawable was created from, which tells the open
        // and closed icons apart.
        return shadowOf(iv.getDrawable()).getCreatedFromResId();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void personalizedAdSwitchFlipsAndIsKept() {
        SetFragment set = Launch.tab(Launch.main(), 3);
        // Ads start personalized, so the first click turns them off and shows the closing toast.
        assertEquals(R.mipmap.set_personalized_open, icon(set));
        Launch.click(set.getView().findViewById(R.id.qib_personalized_ad));
        assertEquals(R.mipmap.set_personalized_closed, icon(set));
        assertEquals("个性化广告已关闭", ShadowToast.getTextOfLatestToast());

        // A second launch builds a new settings page, so the closed icon here shows that the
        // choice outlived the first page.
        SetFragment again = Launch.tab(Launch.main(), 3);
        assertEquals(R.mipmap.set_personalized_closed, icon(again));
        Launch.click(again.getView().findViewById(R.id.qib_personalized_ad));
        assertEquals(R.mipmap.set_personalized_open, icon(again));
        assertEquals("个性化广告已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackPolicyAgreementAbout() {
        MainActivity main = Launch.main();
        SetFragment set = Launch.tab(main, 3);

        Launch.click(set.getView().findViewById(R.id.qib_advice));
        FeedbackActivity fb = Launch.next(FeedbackActivity.class);
        // Empty feedback only shows a toast: nothing is started and the screen stays open.
        Launch.click(fb.findViewById(R.id.btn_feedback_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(fb).getNextStartedActivity());
        assertFalse(fb.isFinishing());
        ((EditText) fb.findViewById(R.id.et_feedback)).setText("很好用");
        Launch.click(fb.findViewById(R.id.btn_feedback_submit));
        // With text, submit starts a plain-text ACTION_SEND that carries exactly that text, and
        // then finishes.
        Intent sent = shadowOf(fb).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("很好用", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(fb.isFinishing());

        // The privacy policy and user agreement both open PrivacyActivity and differ only in the
        // string they show.
        Launch.click(set.getView().findViewById(R.id.qib_private));
        PrivacyActivity privacy = Launch.next(PrivacyActivity.class);
        assertEquals(main.getString(R.string.set_privacy_text), text(privacy, R.id.tv_privacy_content));
        Launch.click(set.getView().findViewById(R.id.qib_user));
        PrivacyActivity user = Launch.next(PrivacyActivity.class);
        assertEquals(main.getString(R.string.set_user_text), text(user, R.id.tv_privacy_content));

        Launch.click(set.getView().findViewById(R.id.qib_about));
        AboutActivity about = Launch.next(AboutActivity.class);
        assertEquals(main.getString(R.string.app_name), text(about, R.id.tv_about_name));
        // The about screen shows the app name and the fixed version label.
        assertEquals("版本 1.0", text(about, R.id.tv_about_version));
    }
}
