/*
 * Assigns MemeFrame's two grids, search box, ad container and search icon from the layout. Each
 * lookup throws if the id is missing or, for fields, if the view has another type. Clicks on qib1,
 * qib2, qib_more and qib_more2 are routed to MemeFrame.onClick, which stores the clicked id as the
 * pending action. The search icon is not routed here; MemeFrame.initViews gives it its own
 * listener. ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous
 * one is still being handled.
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

import sdag.gsfbt.sdfg.R;

public class MemeFrame_ViewBinding implements Unbinder {

    @UiThread
    public MemeFrame_ViewBinding(MemeFrame aMemeFrame, View aView) {
        aMemeFrame.rv1 = Utils.findRequiredViewAsType(aView, R.id.rv1, "field 'rv1'", RecyclerView.class);
        aMemeFrame.rv = Utils.findRequiredViewAsType(aView, R.id.rv, "field 'rv'", RecyclerView.class);
        aMemeFrame.search = Utils.findRequiredViewAsType(aView, R.id.search, "field 'search'", EditText.class);
        aMemeFrame.flFeed = Utils.findRequiredViewAsType(aView, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        aMemeFrame.qibSearch = Utils.findRequiredViewAsType(aView, R.id.qib_search, "field 'qibSearch'", ImageView.class);
        View view = Utils.findRequiredView(aView, R.id.qib1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                aMemeFrame.onClick(aView);
            }
        });
        view = Utils.findRequiredView(aView, R.id.qib2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                aMemeFrame.onClick(aView);
            }
        });
        // The view's id is passed on unchanged; MemeFrame.dispatchPendingAction maps qib_more to
        // tab 1 and qib_more2 to tab 2.
        view = Utils.findRequiredView(aView, R.id.qib_more, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                aMemeFrame.onClick(aView);
            }
        });
        view = Utils.findRequiredView(aView, R.id.qib_more2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                aMemeFrame.onClick(aView);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
