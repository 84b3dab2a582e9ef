/*
 * Connects WallpaperFrame to its inflated layout: the constructor assigns seven view fields by id
 * and routes taps on six buttons to the fragment's onClick, which stores each tap as clickedId.
 * qibSearch and search are bound as fields only, and initViews attaches their listeners.
 */
package live.twodimens.wallpaper.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import sdag.gsfbt.sdfg.R;

public class WallpaperFrame_ViewBinding implements Unbinder {
    /**
     * Lookups throw if an id is missing from the layout, and typed lookups also throw when the
     * view found has another class, so all thirteen ids must be present.
     */
    @UiThread
    public WallpaperFrame_ViewBinding(final WallpaperFrame target, View source) {
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", DrawableIndicator.class);
        target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", ImageView.class);
        // One view variable is reused for every button, but each button gets its own listener, so
        // reassigning the variable leaves earlier buttons untouched.
        View view;
        // DebouncingOnClickListener drops taps arriving in quick succession before it forwards the
        // tapped view to onClick, whose id later picks the ImageActivity number.
        view = Utils.findRequiredView(source, R.id.tv_btn1, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn2, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn3, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn4, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // qib_more and qib_more2 share onClick with the four text buttons, and handlePendingClick
        // tells them apart by id.
        view = Utils.findRequiredView(source, R.id.qib_more, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_more2, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
    }
}
