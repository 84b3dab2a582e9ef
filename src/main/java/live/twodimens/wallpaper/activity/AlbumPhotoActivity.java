/*
 * Shows the photos saved under one album folder in a five-column grid, lets the user add more
 * through a media picker, and opens a tapped photo in the image previewer. The folder comes from
 * the "title" extra and serves as both the bar title and the LitePal query key. Picked media are
 * stored as PictureModel rows tagged with that folder, and then the grid is queried again.
 * onResume also queries again, so the grid follows the database each time the screen returns.
 */
package live.twodimens.wallpaper.activity;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.k;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;

import java.util.List;

import live.twodimens.wallpaper.ad.AdActivity;
import live.twodimens.wallpaper.adapter.PictureAdapter;
import live.twodimens.wallpaper.decoration.GridSpaceItemDecoration;
import live.twodimens.wallpaper.entity.PictureModel;

import org.litepal.LitePal;

import sdag.gsfbt.sdfg.R;

public class AlbumPhotoActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.qib_back)
    QMUIAlphaImageButton qibBack;
    @BindView(R.id.qib_choice)
    QMUIAlphaImageButton qibChoice;
    /**
     * Set once in initView. Every saved row and every query uses this value, so rows from other
     * folders never appear here.
     */
    private String folderName;
    private PictureAdapter adapter;
    private List<PictureModel> pictures;
    /**
     * Created in initView, and openPicker relies on it already being registered.
     */
    private ActivityResultLauncher<m> pickMediaLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        String title = folderName = getIntent().getStringExtra("title");
        topBar.setTitle(title);
        qibBack.setOnClickListener(this::onBackClick);
        qibChoice.setOnClickListener(this::openPicker);
        topBar.addLeftBackImageButton().setOnClickListener(this::onTopBarClick);

        rv.setLayoutManager(new GridLayoutManager(activity, 5));
        // Five columns, with a 4 dp gap both horizontally and vertically.
        rv.addItemDecoration(new GridSpaceItemDecoration(5, QMUIDisplayHelper.dp2px(activity, 4), QMUIDisplayHelper.dp2px(activity, 4)));
        adapter = new PictureAdapter();
        rv.setAdapter(adapter);

        // Nothing has been queried yet at this point; loadPictures at the end of initView supplies
        // the rows.
        adapter.setList(pictures);

        topBar.addLeftBackImageButton().setOnClickListener(this::onTopBarBackClick);

        // androidx requires this registration to happen before the activity is STARTED, so it
        // cannot move into openPicker.
        pickMediaLauncher = registerForActivityResult(new PickerMediaContract(), this::onMediaPicked);

        adapter.setOnItemClickListener(this::previewPicture);

        adapter.setEmptyView(R.layout.empty_view);

        loadPictures();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPictures();
    }

    private void onTopBarBackClick(View view) {
        finish();
    }

    private void previewPicture(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ImagePreview imagePreview = ImagePreview.getInstance();
        imagePreview.K(context);
        imagePreview.L(adapter.getItem(position).getPicPath());
        imagePreview.M(true);
        imagePreview.N(false);
        imagePreview.O();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTopBarClick(View view) {
        finish();
    }

    private void openPicker(View view) {
        m options = new m();
        options.g();
        options.f(20);
        options.h(1);
        pickMediaLauncher.launch(options);
    }

    /**
     * Saves each returned item's c() path as a new row under the current folder, then reloads once
     * after all saves. When d() is false, nothing is stored.
     */
    private void onMediaPicked(n result) {
        if (result.d()) {
            for (k media : result.c()) {
                PictureModel picture = new PictureModel();
                picture.setFolderName(folderName);
                picture.setPicPath(media.c());
                picture.save();
            }
            loadPictures();
        }
    }

    /**
     * Replaces the grid contents with every PictureModel row whose folderName column equals the
     * current folder. Runs on init, on resume and after a pick.
     */
    private void loadPictures() {
        pictures = LitePal.where("folderName=?", folderName).find(PictureModel.class);
        adapter.setList(pictures);
    }
}
