package live.twodimens.wallpaper.util;

import live.twodimens.wallpaper.App;

/**
 * Start-up work that App.onCreate hands off; the ad stand-in needs none.
 */
public class AppInitializer {
    public static void init(App app) {
    }
}
