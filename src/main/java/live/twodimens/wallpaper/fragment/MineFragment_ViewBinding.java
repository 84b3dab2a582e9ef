/*
 * Assigns MineFragment's top bar, ad container and notice switch from the layout. Clicks on the
 * switch, qib_advice, qib_private, qib_user and tv_icp are sent to viewClick. Each lookup throws
 * if its id is missing. qib_user_notice is found once with findRequiredView, and castView then
 * checks its type, so the same view serves as both a field and a click source. Every listener is
 * ButterKnife's DebouncingOnClickListener, which drops a click that arrives while a previous one
 * is still handled, so a fast double tap cannot flip the ad setting twice.
 */
package live.twodimens.wallpaper.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sdag.gsfbt.sdfg.R;

public class MineFragment_ViewBinding implements Unbinder {

    @UiThread
    public MineFragment_ViewBinding(MineFragment aMineFragment, View aView) {
        aMineFragment.topBar = Utils.findRequiredViewAsType(aView, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        aMineFragment.flFeed = Utils.findRequiredViewAsType(aView, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        View view = Utils.findRequiredView(aView, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        aMineFragment.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                aMineFragment.viewClick(aView);
            }
        });
        view = Utils.findRequiredView(aView, R.id.qib_advice, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                aMineFragment.viewClick(aView);
            }
        });
        view = Utils.findRequiredView(aView, R.id.qib_private, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                aMineFragment.viewClick(aView);
            }
        });
        view = Utils.findRequiredView(aView, R.id.qib_user, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                aMineFragment.viewClick(aView);
            }
        });
        // tv_icp is routed to viewClick like the buttons; viewClick decides what to do from the
        // view's id.
        view = Utils.findRequiredView(aView, R.id.tv_icp, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                aMineFragment.viewClick(aView);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
