package live.twodimens.wallpaper.ad;

import android.view.View;
import android.view.ViewGroup;

import live.twodimens.wallpaper.base.BaseActivity;

/**
 * Screens that carry a banner slot. The ad stand-in fills none.
 */
public abstract class AdActivity extends BaseActivity {

    protected void showBanner(ViewGroup container) {
    }

    protected void loadBanner(ViewGroup container, View secondContainer) {
    }
}
