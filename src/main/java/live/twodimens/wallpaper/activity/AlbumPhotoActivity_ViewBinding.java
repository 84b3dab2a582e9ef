/*
 * Looks up the top bar, the grid and the two image buttons in the inflated layout and stores them
 * in AlbumPhotoActivity's fields. Each lookup throws if the id is missing or the view has another
 * type. No click handlers are bound here; the activity attaches its own listeners.
 */
package live.twodimens.wallpaper.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sdag.gsfbt.sdfg.R;

public class AlbumPhotoActivity_ViewBinding implements Unbinder {
    @UiThread
    public AlbumPhotoActivity_ViewBinding(AlbumPhotoActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.qibBack = Utils.findRequiredViewAsType(source, R.id.qib_back, "field 'qibBack'", QMUIAlphaImageButton.class);
        target.qibChoice = Utils.findRequiredViewAsType(source, R.id.qib_choice, "field 'qibChoice'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
