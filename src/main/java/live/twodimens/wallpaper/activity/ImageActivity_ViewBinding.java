package live.twodimens.wallpaper.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sdag.gsfbt.sdfg.R;

public class ImageActivity_ViewBinding implements Unbinder {
    @UiThread
    public ImageActivity_ViewBinding(final ImageActivity target, View source) {
        target.rv1 = c.c(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}
