/*
 * Assigns AlbumFragment's three @BindView fields from the inflated layout. Each lookup throws if
 * the id is missing or the view has another type, and the quoted field name goes into that error.
 * Click handling is not set up here; AlbumFragment.initViews attaches its own listeners.
 */
package live.twodimens.wallpaper.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import sdag.gsfbt.sdfg.R;

public class AlbumFragment_ViewBinding implements Unbinder {

    @UiThread
    public AlbumFragment_ViewBinding(AlbumFragment aAlbumFragment, View aView) {
        aAlbumFragment.rv = Utils.findRequiredViewAsType(aView, R.id.rv, "field 'rv'", RecyclerView.class);
        aAlbumFragment.flFeed = Utils.findRequiredViewAsType(aView, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        aAlbumFragment.qibAdd = Utils.findRequiredViewAsType(aView, R.id.qib_add, "field 'qibAdd'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
