/*
 * Assigns ColorFragment's rv and flFeed fields and routes clicks on qib1 to qib4 to its onClick,
 * which maps each id to a tab number. Each lookup throws if the id is missing from the layout, and
 * the quoted text names the field or method in that error. Each click passes through ButterKnife's
 * DebouncingOnClickListener. That listener drops a click that arrives while a previous one is
 * still being handled, so a fast double tap does not call onClick twice.
 */
package live.twodimens.wallpaper.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sdag.gsfbt.sdfg.R;

public class ColorFragment_ViewBinding implements Unbinder {

    @UiThread
    public ColorFragment_ViewBinding(ColorFragment aColorFragment, View aView) {
        aColorFragment.rv = Utils.findRequiredViewAsType(aView, R.id.rv, "field 'rv'", RecyclerView.class);
        aColorFragment.flFeed = Utils.findRequiredViewAsType(aView, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // One local variable is reused for all four buttons; each listener forwards the clicked
        // view, so onClick can switch on its id.
        View view = Utils.findRequiredView(aView, R.id.qib1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                aColorFragment.onClick(aView);
            }
        });
        view = Utils.findRequiredView(aView, R.id.qib2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                aColorFragment.onClick(aView);
            }
        });
        view = Utils.findRequiredView(aView, R.id.qib3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                aColorFragment.onClick(aView);
            }
        });
        view = Utils.findRequiredView(aView, R.id.qib4, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                aColorFragment.onClick(aView);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
