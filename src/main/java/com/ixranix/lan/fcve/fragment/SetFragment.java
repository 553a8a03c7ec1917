/*
 * Settings tab with a feed ad and five tappable views. One view toggles the personalized-ad
 * setting and keeps its icon in step, two open PrivacyActivity with mode 0 or 1, and two open
 * FeedbackActivity or AboutActivity. All five clicks reach viewClick through the listeners that
 * SetFragment_ViewBinding attaches, because the @OnClick annotation here lists no ids.
 */
package com.ixranix.lan.fcve.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixranix.lan.fcve.activity.AboutActivity;
import com.ixranix.lan.fcve.activity.FeedbackActivity;
import com.ixranix.lan.fcve.activity.PrivacyActivity;
import com.ixranix.lan.fcve.ad.AdFragment;
import com.ixranix.lan.fcve.ad.PersonalizedAdSetting;

import xjdzp.dzz.zpan.R;

// 设置Tab页：提供个性化广告开关、意见反馈、隐私协议、用户协议、关于页入口
public class SetFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    /**
     * Reads the stored setting each time the view is set up, so the icon starts in step with the
     * saved value.
     */
    @Override
    protected void initView() {
        // 根据当前开关状态设置个性化广告按钮图标
        if (PersonalizedAdSetting.isEnabled()) {
            qibPersonalizedAd.setImageResource(R.mipmap.set_personalized_open);
        } else {
            qibPersonalizedAd.setImageResource(R.mipmap.set_personalized_closed);
        }
        showFeedAd(flFeed);
    }

    @OnClick
    public void viewClick(View v) {
        Intent intent = null;
        // Branches that finish their own work return early. Only the advice and about cases leave
        // an Intent for the shared startActivity at the end, and an unmatched id leaves intent
        // null so nothing starts.
        switch (v.getId()) {
            case R.id.qib_personalized_ad: // 个性化广告开关
                // Flips the setting so that the icon, the saved value and the toast all show the
                // opposite of what isEnabled returned. Example: true leads to the closed icon,
                // setEnabled(false) and "个性化广告已关闭".
                if (PersonalizedAdSetting.isEnabled()) {
                    // 当前开启 -> 关闭
                    qibPersonalizedAd.setImageResource(R.mipmap.set_personalized_closed);
                    PersonalizedAdSetting.setEnabled(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    // 当前关闭 -> 开启
                    qibPersonalizedAd.setImageResource(R.mipmap.set_personalized_open);
                    PersonalizedAdSetting.setEnabled(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.qib_advice: // 意见反馈
                intent = new Intent(activity, FeedbackActivity.class);
                break;
            case R.id.qib_private: // 隐私政策
                // The second argument selects the document: 0 here for the privacy policy and 1
                // below for the user agreement.
                PrivacyActivity.launch(activity, 0);
                return;
            case R.id.qib_user: // 用户协议
                PrivacyActivity.launch(activity, 1);
                return;
            case R.id.qib_about: // 关于
                intent = new Intent(activity, AboutActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
