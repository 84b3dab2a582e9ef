package live.twodimens.wallpaper.ad;

/**
 * Ad switches. The ad network is not part of this build: AdManager is a stand-in that shows no ad.
 */
public class AdConfig {
    public static boolean adDisabled = false;
    /**
     * 2 also attaches the AdManager on the home screen.
     */
    public static int adType = 2;
    public static String umengAppKey = "";
}
