package live.twodimens.wallpaper.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import sdag.gsfbt.sdfg.R;

/**
 * Binds WallpaperFrame's seven view fields and wires six buttons from the inflated layout.
 */
public class WallpaperFrame_ViewBinding implements Unbinder {
    @UiThread
    public WallpaperFrame_ViewBinding(final WallpaperFrame target, View source) {
        target.rv1 = c.c(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.search = c.c(source, R.id.search, "field 'search'", EditText.class);
        target.flFeed = c.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.banner = c.c(source, R.id.banner, "field 'banner'", Banner.class);
        target.indicator = c.c(source, R.id.indicator, "field 'indicator'", DrawableIndicator.class);
        // qibSearch gets no listener here; initViews sets onSearchIconClick on it.
        target.qibSearch = c.c(source, R.id.qib_search, "field 'qibSearch'", ImageView.class);
        View view;
        // All six buttons share one onClick. Each view's id must also appear in
        // handlePendingClick's switch, or the stored id is cleared without any action.
        view = c.b(source, R.id.tv_btn1, "method 'onClick'");
        ((View) view).setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        view = c.b(source, R.id.tv_btn2, "method 'onClick'");
        ((View) view).setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        view = c.b(source, R.id.tv_btn3, "method 'onClick'");
        ((View) view).setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        view = c.b(source, R.id.tv_btn4, "method 'onClick'");
        ((View) view).setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        view = c.b(source, R.id.qib_more, "method 'onClick'");
        ((View) view).setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        view = c.b(source, R.id.qib_more2, "method 'onClick'");
        ((View) view).setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });

    }

    /**
     * Nothing is released here, so fields and click listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
