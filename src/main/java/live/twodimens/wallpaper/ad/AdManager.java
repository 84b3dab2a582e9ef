package live.twodimens.wallpaper.ad;

import android.app.Activity;

/**
 * Stand-in for the ad network: it shows no ad and lets every flow through at once.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Would tie the ad network to this screen; the stand-in has nothing to tie.
     */
    public void attach(Activity activity) {
    }

    /**
     * Would show the attached screen's interstitial; no ad network here, so nothing shows.
     */
    public void show(boolean force) {
    }

    /**
     * Shows an interstitial before an action; with no ad to show, onClosed runs at once.
     */
    public void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }
}
