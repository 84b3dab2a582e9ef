/*
 * Shows two horizontal two-row meme grids, filled from DataRepository with the keywords 沙雕 and 恶搞,
 * along with a feed ad, a search box and four buttons that open MemeActivity on different tabs.
 * Both lists are fetched in a task posted to flFeed and shown 500 ms later, once at setup and
 * again on every resume. Each user action only records itself, as an image URL in pendingImageUrl
 * or a code in pendingAction, and calls the inherited startPendingAction(). dispatchPendingAction,
 * which onLazyLoad posts, then carries the action out and resets both fields.
 */
package live.twodimens.wallpaper.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.List;

import live.twodimens.wallpaper.activity.MemeActivity;
import live.twodimens.wallpaper.activity.SearchMemeActivity;
import live.twodimens.wallpaper.ad.AdFragment;
import live.twodimens.wallpaper.adapter.MemeHorAdapter;
import live.twodimens.wallpaper.entity.DataModel;
import live.twodimens.wallpaper.util.DataRepository;

import sdag.gsfbt.sdfg.R;

public class MemeFrame extends AdFragment {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_search)
    ImageView qibSearch;
    private MemeHorAdapter topAdapter;
    private MemeHorAdapter bottomAdapter;
    private String pendingImageUrl;
    /**
     * -1 means nothing pending, 1 means a search, and any other value is the id of a clicked
     * button.
     */
    private int pendingAction = -1;

    private void fetchMemeLists() {
        List<DataModel> topList = DataRepository.getMemes("沙雕");
        List<DataModel> bottomList = DataRepository.getMemes("恶搞");
        // The two lists are captured by the lambda and handed to the adapters on the main thread
        // 500 ms later.
        flFeed.postDelayed(() -> showMemeLists(topList, bottomList), 500L);
    }

    private void scheduleMemeLoad() {
        // Posting defers the fetch to a later main-thread turn, so initViews and onResume return
        // before it runs.
        flFeed.post(() -> fetchMemeLists());
    }

    // Performs the action chosen before startPendingAction() was called;
    // pendingAction is 1 for a search or the id of the clicked view.
    private void dispatchPendingAction() {
        // Starts at 1 and is changed only by the switch cases below.
        int tab = 1;
        // A pending image preview takes precedence over any pending button or search.
        if (pendingImageUrl != null) {
            ImagePreview imagePreview = ImagePreview.getInstance();
            imagePreview.K(requireContext());
            imagePreview.L(pendingImageUrl);
            imagePreview.M(true);
            imagePreview.N(true);
            imagePreview.O();
        } else {
            int action = pendingAction;
            if (action != -1) {
                // The cases fall through on purpose. qib1 sets tab 3 and falls into the qib2 case,
                // whose guard keeps 3, while qib2 sets 4. In the same way qib_more2 gives tab 2
                // and qib_more gives tab 1.
                switch (action) {
                    case R.id.qib1:
                        tab = 3;
                    case R.id.qib2:
                        if (action == R.id.qib2) {
                            tab = 4;
                        }
                        MemeActivity.start(context, tab);
                        break;
                    case R.id.qib_more2:
                        tab = 2;
                    case R.id.qib_more:
                        if (action == R.id.qib_more) {
                            tab = 1;
                        }
                        MemeActivity.start(context, tab);
                        break;
                    case 1:
                        String keyword = search.getText().toString();
                        // TextUtils.isEmpty only rejects null or zero-length text, so a keyword of
                        // spaces still starts a search.
                        if (TextUtils.isEmpty(keyword)) {
                            showToast("未输入关键词");
                        } else {
                            SearchMemeActivity.start(context, keyword, 1);
                        }
                        // The keyboard is hidden whether or not the search started.
                        QMUIKeyboardHelper.hideKeyboard(search);
                        break;
                    default:
                        break;
                }
            }
        }
        // Both fields are cleared whichever branch ran.
        pendingImageUrl = null;
        pendingAction = -1;
    }

    private void onSearchClick(View view) {
        pendingAction = 1;
        startPendingAction();
    }

    private boolean onSearchKey(View view, int keyCode, KeyEvent event) {
        // One Enter press sends both a down and an up event; acting only on ACTION_DOWN triggers
        // the search once.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            pendingAction = 1;
            startPendingAction();
        }
        // Returning false leaves the key event unconsumed, so the EditText still handles it
        // normally.
        return false;
    }

    private void onTopItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingImageUrl = topAdapter.getItem(position).getImg();
        startPendingAction();
    }

    private void onBottomItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingImageUrl = bottomAdapter.getItem(position).getImg();
        startPendingAction();
    }

    private void showMemeLists(List<DataModel> topList, List<DataModel> bottomList) {
        // Only the first 40 entries of each fetched list are shown.
        topAdapter.setList(topList.subList(0, 40));
        bottomAdapter.setList(bottomList.subList(0, 40));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meme;
    }

    @Override
    protected void initViews() {
        loadFeedAd(flFeed);
        qibSearch.setOnClickListener(view -> onSearchClick(view));
        search.setOnKeyListener((view, keyCode, event) -> onSearchKey(view, keyCode, event));

        rv1.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
        topAdapter = new MemeHorAdapter();
        rv1.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener((adapter, view, position) -> onTopItemClick(adapter, view, position));

        rv.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
        bottomAdapter = new MemeHorAdapter();
        rv.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener((adapter, view, position) -> onBottomItemClick(adapter, view, position));

        scheduleMemeLoad();
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(() -> dispatchPendingAction());
    }

    @OnClick
    public void onClick(View v) {
        pendingAction = v.getId();
        startPendingAction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching again on each resume replaces both grids with fresh lists.
        scheduleMemeLoad();
    }
}
