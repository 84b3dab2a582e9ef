package live.twodimens.wallpaper.ad;

import android.view.ViewGroup;

import live.twodimens.wallpaper.base.BaseFragment;

/**
 * Pages whose taps first pass an interstitial: a handler stores what was tapped and calls
 * startPendingAction(); once the ad is closed onLazyLoad() carries the stored action out.
 */
public abstract class AdFragment extends BaseFragment {

    protected void loadFeedAd(ViewGroup container) {
    }

    protected void startPendingAction() {
        AdManager.getInstance().showInterstitial(requireActivity(), this::onLazyLoad);
    }

    protected void onLazyLoad() {
    }
}
