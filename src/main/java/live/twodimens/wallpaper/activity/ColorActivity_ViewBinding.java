/*
 * Assigns ColorActivity's top bar and grid from the inflated layout. Each lookup throws if its id
 * is missing or the view has another type, so the layout must contain both views.
 */
package live.twodimens.wallpaper.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sdag.gsfbt.sdfg.R;

public class ColorActivity_ViewBinding implements Unbinder {
    @UiThread
    public ColorActivity_ViewBinding(final ColorActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
