/*
 * Drives the wallpaper home screen: a search box, a looping banner, two horizontal image strips
 * filled from DataRepository and a feed ad slot. Taps on images, the banner, search or the six
 * bound buttons only store pendingContent or clickedId and call the inherited startPendingAction.
 * handlePendingClick, posted from onLazyLoad, later opens the preview, SearchActivity or
 * ImageActivity and clears both. The strips are filled from initViews and again on every onResume,
 * and the adapters get their lists half a second after the lists are read.
 */
package live.twodimens.wallpaper.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import java.util.List;

import live.twodimens.wallpaper.activity.ImageActivity;
import live.twodimens.wallpaper.activity.SearchActivity;
import live.twodimens.wallpaper.ad.AdFragment;
import live.twodimens.wallpaper.adapter.ImageHorAdapter;
import live.twodimens.wallpaper.adapter.ImageTitleAdapter;
import live.twodimens.wallpaper.entity.DataModel;
import live.twodimens.wallpaper.util.DataRepository;

import sdag.gsfbt.sdfg.R;

public class WallpaperFrame extends AdFragment {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;
    @BindView(R.id.qib_search)
    ImageView qibSearch;

    private ImageHorAdapter typeHorAdapter;
    private ImageHorAdapter childAdapter;
    private String pendingContent;
    /**
     * -1 means no pending click, 1 marks a search, and any other value is a view id stored by
     * onClick.
     */
    private int clickedId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    protected void initViews() {
        loadFeedAd(flFeed);

        qibSearch.setOnClickListener(this::onSearchIconClick);

        search.setOnKeyListener(this::onSearchKey);

        // Shows ten entries, 5 through 14, so getPictures must return at least 15 items.
        banner.setAdapter(new ImageTitleAdapter(DataRepository.getPictures("美女").subList(5, 15)));
        banner.setLoopTime(4000);
        banner.setIndicator(indicator,false);
        banner.setOnBannerListener(this::onBannerClick);

        rv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        typeHorAdapter = new ImageHorAdapter();
        rv1.setAdapter(typeHorAdapter);
        typeHorAdapter.setOnItemClickListener(this::onHorItemClick);

        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        childAdapter = new ImageHorAdapter();
        rv.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(this::onChildItemClick);

        refreshData();
    }

    // 点击处理
    private void onSearchIconClick(View v) {
        // App resource ids are large values in the package's own range, so 1 cannot clash with the
        // button ids handled in the switch.
        clickedId = 1; // 使用1来标识搜索
        startPendingAction();
    }

    /**
     * Acts on ACTION_DOWN only, so one Enter press starts one search, and returns false so the key
     * event is not consumed.
     */
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickedId = 1; // 使用1来标识搜索
            startPendingAction();
        }
        return false;
    }

    private void onBannerClick(Object data, int position) {
        // The banner's adapter holds DataModel items from getPictures, so the cast holds for every
        // banner entry.
        pendingContent = ((DataModel) data).getContent();
        startPendingAction();
    }

    private void onHorItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingContent = typeHorAdapter.getItem(position).getContent();
        startPendingAction();
    }

    private void onChildItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingContent = childAdapter.getItem(position).getContent();
        startPendingAction();
    }

    // 数据刷新
    private void refreshData() {
        // Posting defers the repository calls until the current message, initViews or onResume,
        // has finished.
        flFeed.post(this::loadWallpapers);
    }

    private void loadWallpapers() {
        List<DataModel> anime = DataRepository.getPictures("动漫");
        List<DataModel> games = DataRepository.getPictures("游戏");
        // The lists are read at once but reach the adapters 500 ms later, through the same
        // container's queue.
        flFeed.postDelayed(() -> applyWallpapers(anime, games), 500);
    }

    private void applyWallpapers(List<DataModel> anime, List<DataModel> games) {
        // Each strip shows entries 120 to 149, thirty items, so each category needs at least 150
        // pictures or subList throws.
        typeHorAdapter.setList(anime.subList(120, 150));
        childAdapter.setList(games.subList(120, 150));
    }

    // 生命周期处理
    @Override
    protected void onLazyLoad() {
        flFeed.post(this::handlePendingClick);
    }

    private void handlePendingClick() {
        // A stored image wins over any clickedId, and the reset below drops the other marker.
        if (pendingContent != null) {
            ImagePreview.getInstance()
                    .K(requireContext())
                    .L(pendingContent)
                    .M(true)
                    .N(true)
                    .O();
        } else if (clickedId != -1) {
            switch (clickedId) {
                case 1:
                    String word = search.getText().toString();
                    // An empty box gives a toast instead of a search, and the keyboard is hidden
                    // in both cases.
                    if (TextUtils.isEmpty(word)) {
                        showToast("未输入关键词");
                    } else {
                        SearchActivity.start(mContext, word, 1);
                    }
                    QMUIKeyboardHelper.hideKeyboard(search);
                    break;
                // Each button opens ImageActivity with its own number: tv_btn1 to tv_btn4 pass 3
                // to 6, qib_more passes 1 and qib_more2 passes 2.
                case R.id.tv_btn1:
                    ImageActivity.start(mContext, 3);
                    break;
                case R.id.tv_btn2:
                    ImageActivity.start(mContext, 4);
                    break;
                case R.id.tv_btn3:
                    ImageActivity.start(mContext, 5);
                    break;
                case R.id.tv_btn4:
                    ImageActivity.start(mContext, 6);
                    break;
                case R.id.qib_more:
                    ImageActivity.start(mContext, 1);
                    break;
                case R.id.qib_more2:
                    ImageActivity.start(mContext, 2);
                    break;
            }
        }
        // Clearing both markers stops a later onLazyLoad from repeating the action.
        pendingContent = null;
        clickedId = -1;
    }

    @OnClick({R.id.tv_btn1, R.id.tv_btn2, R.id.tv_btn3, R.id.tv_btn4, R.id.qib_more, R.id.qib_more2})
    public void onClick(View view) {
        clickedId = view.getId();
        startPendingAction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads both strips each time the fragment resumes, on top of the load from initViews.
        refreshData();
    }
}
