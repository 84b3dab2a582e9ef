/*
 * Shows meme search results for the "title" extra in a three-column grid, reusing the
 * activity_image layout. initView builds the grid and a MemeAdapter, then posts loadData. loadData
 * fetches results from DataRepository.searchMemes, and a second post 500 ms later gives the list
 * to the adapter. Tapping an item previews its content through ImagePreview when k0.f returns true
 * for MANAGE_EXTERNAL_STORAGE; otherwise a dialog offers to call k0.p for that permission.
 */
package live.twodimens.wallpaper.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import d.d.a.k0;

import java.util.ArrayList;
import java.util.List;

import live.twodimens.wallpaper.ad.AdActivity;
import live.twodimens.wallpaper.adapter.MemeAdapter;
import live.twodimens.wallpaper.decoration.GridSpaceItemDecoration;
import live.twodimens.wallpaper.entity.DataModel;
import live.twodimens.wallpaper.util.DataRepository;

import sdag.gsfbt.sdfg.R;

public class SearchMemeActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.rv1)
    RecyclerView rv1;

    private MemeAdapter adapter;

    /**
     * Replaced, not filled, by loadData; the adapter sees it only after showData runs.
     */
    private List<DataModel> dataList = new ArrayList<>();

    private String title;


    /**
     * type is written to the intent, but initView reads it without keeping the value.
     */
    public static void start(Context context, String title, int type) {
        Intent intent = new Intent(context, SearchMemeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        rv1.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Spacing of 10 dp both ways is converted to pixels; the decoration's span count of 3 must
        // match the grid's.
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10)));

        title = getIntent().getStringExtra("title");
        getIntent().getIntExtra("type", -1);
        // A null title would appear as "null" in the heading and reach searchMemes unchanged.
        topBar.setTitle(title+"表情搜索结果");
        adapter = new MemeAdapter();
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // Shown whenever the adapter holds no items: before showData runs, or when the search
        // returns nothing.
        adapter.setEmptyView(R.layout.empty_view);

        postLoadData();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Unlike SearchActivity, both the check and the request here use MANAGE_EXTERNAL_STORAGE
     * rather than WRITE_EXTERNAL_STORAGE.
     */
    private void requestStoragePermission(QMUIDialog dialog, int which) {
        k0.p(mActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    /**
     * The item is read through this.adapter, the same MemeAdapter that the lambda parameter
     * shadows.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (k0.f(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            // 已有存储权限时预览点击的图片
            ImagePreview.getInstance()
                    .K(mContext)
                    .L(this.adapter.getItem(position).getContent())
                    .M(true)
                    .N(true)
                    .O();
        } else {

            // Declining only dismisses the dialog; after accepting, the preview is not opened
            // until the item is tapped again.
            new QMUIDialog.MessageDialogBuilder(mActivity)
                    .setTitle("使用该功能需要以下权限：")
                    .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .addAction("否", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .addAction("是", (dialog, which) -> {
                        requestStoragePermission(dialog, which);
                    })
                    .show();

        }


    }


    private void showData() {
        adapter.setList(dataList);
    }

    private void loadData() {
        dataList = DataRepository.searchMemes(title);
        // Results appear 500 ms after the search returns, and the search itself runs on the UI
        // thread inside the posted runnable.
        topBar.postDelayed(() -> showData(), 500);
    }

    private void postLoadData() {
        // Defers the search until initView and the rest of the current UI-thread work have
        // finished.
        topBar.post(() -> loadData());
    }
}
