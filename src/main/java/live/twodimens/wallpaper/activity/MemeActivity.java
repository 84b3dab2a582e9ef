/*
 * Shows a three-column grid of meme images from DataRepository, reusing the image screen's layout.
 * The integer "type" extra set by start() picks the title and slice, and tapping a cell opens its
 * img URL in the previewer. initView posts loadData to the grid's queue, so it runs later on the
 * main thread. loadData sets the title, picks a sublist and posts refreshList 500 ms later to give
 * that list to the adapter.
 */
package live.twodimens.wallpaper.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import live.twodimens.wallpaper.ad.AdActivity;
import live.twodimens.wallpaper.adapter.MemeAdapter;
import live.twodimens.wallpaper.decoration.GridSpaceItemDecoration;
import live.twodimens.wallpaper.entity.DataModel;
import live.twodimens.wallpaper.util.DataRepository;

import sdag.gsfbt.sdfg.R;

public class MemeActivity extends AdActivity {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private MemeAdapter adapter;
    private int type;

    /**
     * Starts empty, so a type outside 1–6, including the default 0, leaves the grid without items.
     */
    private List<DataModel> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Reuses ImageActivity's layout, including the second banner container that is passed to
        // loadBanner.
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 11), QMUIDisplayHelper.dp2px(context, 10)));
        type = getIntent().getIntExtra("type", 0);
        adapter = new MemeAdapter();
        rv1.setAdapter(adapter);

        adapter.setOnItemClickListener(this::previewMeme);

        loadDataAsync();

        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void previewMeme(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        String url = adapter.getItem(position).getImg();
        ImagePreview imagePreview = ImagePreview.getInstance();
        imagePreview.K(context);
        imagePreview.L(url);
        imagePreview.M(true);
        imagePreview.N(true);
        imagePreview.O();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void refreshList() {
        adapter.setList(list);
    }

    private void loadData() {
        switch (type) {
            case 1:
                topBar.setTitle("更多");
                // Takes indexes 40–99, which is 60 items. The category needs at least 100, or
                // subList throws IndexOutOfBoundsException.
                list = DataRepository.getMemes("沙雕").subList(40, 100);
                break;
            case 2:
                topBar.setTitle("更多");
                list = DataRepository.getMemes("恶搞").subList(40, 100);
                break;
            case 3:
                topBar.setTitle("聊天");
                // subList(0,50) takes the first 50 items and needs at least 50 in the category.
                list = DataRepository.getMemes("微信").subList(0, 50);
                break;
            case 4:
                topBar.setTitle("斗图");
                list = DataRepository.getMemes("斗图").subList(0, 50);
                break;
            case 5:
                topBar.setTitle("人气");
                list = DataRepository.getMemes("美女").subList(40, 100);
                break;
            case 6:
                topBar.setTitle("精选");
                list = DataRepository.getPictures("风景").subList(40, 100);
                break;

        }
        // refreshList reads the list field when it runs, half a second after the switch assigned
        // it.
        rv1.postDelayed(this::refreshList, 500);
    }

    private void loadDataAsync() {
        // post defers loadData to a later pass of the main thread's queue; the repository calls
        // still run on the main thread.
        rv1.post(this::loadData);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MemeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
