package live.twodimens.wallpaper.util;

import live.twodimens.wallpaper.App;
import live.twodimens.wallpaper.ad.AdManager;
import live.twodimens.wallpaper.ad.PersonalizedAdSettings;

/**
 * Start-up work that App.onCreate hands off.
 */
public class AppInitializer {
    public static void init(App app) {
        // The ad stand-in follows the stored personalized-ads choice from the first screen on.
        AdManager.getInstance().setPersonalized(PersonalizedAdSettings.isEnabled());
    }
}
