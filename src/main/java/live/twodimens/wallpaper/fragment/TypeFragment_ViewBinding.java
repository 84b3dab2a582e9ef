/*
 * Connects TypeFragment to its inflated layout: the constructor fills the four view fields by id
 * and routes taps on qib1 and qib2 to the fragment's onClick.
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

public class TypeFragment_ViewBinding implements Unbinder {
    /**
     * Lookups throw if an id is absent from the layout, and typed lookups also throw on a
     * mismatched view class, so all six ids must be present.
     */
    @UiThread
    public TypeFragment_ViewBinding(final TypeFragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.checkList = Utils.findRequiredViewAsType(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view;
        // DebouncingOnClickListener drops taps arriving in quick succession before it forwards the
        // tapped view to onClick.
        view = Utils.findRequiredView(source, R.id.qib1, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib2, "method 'onClick'");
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
