/*
 * Reads and writes one boolean under the key personalized_ad in the settings preferences file,
 * opening a new PreferenceStore on every call.
 */
package com.ixranix.lan.fcve.ad;

import com.ixranix.lan.fcve.App;
import com.ixranix.lan.fcve.util.PreferenceStore;

// 个性化广告开关，保存在本地偏好中，默认开启
public class PersonalizedAdSetting {
    private static final String KEY = "personalized_ad";

    /**
     * Needs App.onCreate to have run, since the context comes from App.getInstance().
     */
    private static PreferenceStore store() {
        return new PreferenceStore(App.getInstance(), "settings");
    }

    public static boolean isEnabled() {
        return store().getBoolean(KEY, true);
    }

    public static void setEnabled(boolean enabled) {
        store().putBoolean(KEY, enabled);
    }
}
