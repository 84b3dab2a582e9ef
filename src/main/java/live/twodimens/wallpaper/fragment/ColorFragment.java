/*
 * Shows a two-column grid of color cards built from ColorModel.getColors(), a feed ad, and four
 * buttons, qib1 to qib4. Tapping a card stores its color string in selectedColor. Tapping a button
 * stores its number, 1 to 4, in pendingTab. Both then call the inherited startPendingAction().
 * dispatchPendingAction, which onLazyLoad posts, then either opens ColorActivity on that tab or
 * copies the color to the clipboard, and clears both fields.
 */
package live.twodimens.wallpaper.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import live.twodimens.wallpaper.App;
import live.twodimens.wallpaper.activity.ColorActivity;
import live.twodimens.wallpaper.ad.AdFragment;
import live.twodimens.wallpaper.adapter.ColorCardAdapter;
import live.twodimens.wallpaper.decoration.GridSpaceItemDecoration;
import live.twodimens.wallpaper.entity.ColorModel;

import sdag.gsfbt.sdfg.R;

public class ColorFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    private ColorCardAdapter colorAdapter;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private String selectedColor;
    private int pendingTab = -1;

    // Performs the action chosen before startPendingAction() was called.
    private void dispatchPendingAction() {
        // A pending tab takes precedence over a pending color; the color is then discarded by the
        // reset below.
        if (pendingTab != -1) {
            ColorActivity.start(context, pendingTab);
        } else if (selectedColor != null) {
            App.getInstance().copyToClipboard(selectedColor);
        }
        selectedColor = null;
        pendingTab = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_color;
    }

    @Override
    protected void initViews() {
        loadFeedAd(flFeed);
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // Two columns with 20 dp between cards in both directions; dp2px converts the spacing to
        // pixels for the screen density.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 20), QMUIDisplayHelper.dp2px(context, 20)));
        colorAdapter = new ColorCardAdapter(ColorModel.getColors(), new ColorCardAdapter.ColorClickListener() {
            @Override
            public void onColorClick(String color) {
                selectedColor = color;
                startPendingAction();
            }
        });
        rv.setAdapter(colorAdapter);
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(() -> dispatchPendingAction());
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1:
                pendingTab = 1;
                break;
            case R.id.qib2:
                pendingTab = 2;
                break;
            case R.id.qib3:
                pendingTab = 3;
                break;
            case R.id.qib4:
                pendingTab = 4;
                break;
            default:
                break;
        }
        // An unmatched id leaves pendingTab at -1, so only a color chosen earlier could still act.
        startPendingAction();
    }
}
