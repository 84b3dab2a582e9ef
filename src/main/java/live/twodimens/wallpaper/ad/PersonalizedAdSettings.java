/*
 * Keeps one boolean under "personalized_ads" in the private "ad_settings" preferences. Each call
 * fetches the preferences again from App.getInstance().
 */
package live.twodimens.wallpaper.ad;

import android.content.Context;
import android.content.SharedPreferences;

import live.twodimens.wallpaper.App;

/**
 * The user's personalized-ads choice, kept across starts. On by default.
 */
public class PersonalizedAdSettings {
    private static final String KEY = "personalized_ads";

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static boolean isEnabled() {
        return prefs().getBoolean(KEY, true);
    }

    public static void setEnabled(boolean enabled) {
        // apply() writes to disk in the background, but isEnabled() sees the new value at once.
        prefs().edit().putBoolean(KEY, enabled).apply();
    }
}
