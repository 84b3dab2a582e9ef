/*
 * Drives a category screen: a horizontal strip and a two-column grid of string entries from
 * KeyboardModel, five category tabs that swap the grid's list, two buttons and a feed ad slot.
 * Each tap only records a choice in clickedId or pendingKeyword and calls the inherited
 * startPendingAction. The choice is carried out later by handlePendingClick, which onLazyLoad
 * posts, and both markers are then cleared. Picked media comes back through a launcher registered
 * in onAttach and becomes GifPicModel entries for GifEditorActivity.
 */
package live.twodimens.wallpaper.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.k;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;

import d.d.a.k0;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import live.twodimens.wallpaper.activity.GifEditorActivity;
import live.twodimens.wallpaper.activity.WorkActivity;
import live.twodimens.wallpaper.ad.AdFragment;
import live.twodimens.wallpaper.adapter.CheckAdapter;
import live.twodimens.wallpaper.adapter.TypeChildAdapter;
import live.twodimens.wallpaper.adapter.TypeHorAdapter;
import live.twodimens.wallpaper.decoration.GridSpaceItemDecoration;
import live.twodimens.wallpaper.entity.GifPicModel;
import live.twodimens.wallpaper.entity.KeyboardModel;

import sdag.gsfbt.sdfg.R;

public class TypeFragment extends AdFragment{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Id of the tapped button, or -1 when none is waiting; handlePendingClick checks it before
     * pendingKeyword.
     */
    private int clickedId = -1;
    private int selectedCategory = 0;
    private String pendingKeyword; // 记录点击的条目内容
    private TypeChildAdapter typeChildAdapter;
    private TypeHorAdapter typeHorAdapter;
    private CheckAdapter checkAdapter;
    /**
     * Positions 0 to 4 here are the tab positions that updateChildData maps to KeyboardModel
     * lists, so a new name needs a matching case there.
     */
    private String[] categoryNames = {"动漫", "游戏", "极简", "个性", "可爱"}; // 分类名称

    // 媒体选择启动器
    private ActivityResultLauncher<m> mediaLauncher;

    /**
     * Launches the picker with a request built through m's chained calls; mediaLauncher has to be
     * registered already, which onAttach does.
     */
    private void selectSingleMedia() {
        mediaLauncher.launch(
                new m()
                        .g()
                        .h(1)
        );

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // AndroidX requires result launchers to be registered before the fragment is started, so
        // registering on attach makes the launcher usable before any tap can reach launch.
        mediaLauncher = registerForActivityResult(
                new PickerMediaContract(),
                this::onMediaPicked
        );
    }

    /**
     * Builds one GifPicModel per picked item, each stamped with the current time in milliseconds
     * as it is added, then opens GifEditorActivity with the list and 1; if every file is missing,
     * the editor still opens with an empty list.
     */
    private void onMediaPicked(n result) {
        if (result.d()) {
            ArrayList<GifPicModel> picList = new ArrayList<>();
            for (k mediaBean : result.c()) {
                File file = new File(mediaBean.c());
                // 文件不存在则跳过
                if (!file.exists()) {
                    continue;
                }
                picList.add(new GifPicModel(mediaBean.c(), System.currentTimeMillis()));
            }
            GifEditorActivity.Companion.start(mContext, picList, 1);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initViews() {
        // 水平列表设置
        rv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The first eight KeyboardModel entries fill the strip and the rest fill the grid, so
        // getData must return at least eight items or subList throws.
        typeHorAdapter = new TypeHorAdapter(KeyboardModel.getData().subList(0, 8));
        rv1.setAdapter(typeHorAdapter);
        typeHorAdapter.setOnItemClickListener(this::onHorItemClick);

        // 分类导航设置
        checkList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        checkAdapter = new CheckAdapter(Arrays.asList(categoryNames));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener(this::onCheckItemClick);

        // 主内容网格设置
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Spacing of 10dp and 15dp is converted to pixels for the device density before it goes to
        // the two-column decoration.
        rv.addItemDecoration(new GridSpaceItemDecoration(2,QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 15)));
        typeChildAdapter = new TypeChildAdapter(KeyboardModel.getData().subList(8, KeyboardModel.getData().size()));
        rv.setAdapter(typeChildAdapter);
        typeChildAdapter.setOnItemClickListener(this::onChildItemClick);

        loadFeedAd(flFeed);
    }

    private void onHorItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingKeyword = typeHorAdapter.getItem(position);
        startPendingAction();
    }

    private void onCheckItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks the tab on its adapter and remembers it, then swaps the grid contents to that
        // category.
        checkAdapter.setSelectedPosition(position);
        selectedCategory = position;
        updateChildData(position);
    }

    private void onChildItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingKeyword = typeChildAdapter.getItem(position);
        // Only a true result from k0.f for the storage permission starts the action at once;
        // otherwise a dialog explains the permission, its confirming action goes to
        // requestStoragePermission, and pendingKeyword stays set.
        if (k0.f(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startPendingAction();
        } else {
            new QMUIDialog.MessageDialogBuilder(mContext)
                    .setTitle("使用该功能需要以下权限：")
                    .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .addAction("否", (dialog, which) -> dialog.dismiss())
                    .addAction("是", this::requestStoragePermission)
                    .show();
        }
    }

    /**
     * Case 0 rebuilds the same slice that initViews gave the grid, so going back to the first tab
     * restores the first list; an unknown position leaves the grid unchanged.
     */
    private void updateChildData(int position) {
        List<String> data;
        switch (position) {
            case 0: data = KeyboardModel.getData().subList(8, KeyboardModel.getData().size()); break;
            case 1: data = KeyboardModel.getData2(); break;
            case 2: data = KeyboardModel.getData3(); break;
            case 3: data = KeyboardModel.getData4(); break;
            case 4: data = KeyboardModel.getData5(); break;
            default: return;
        }
        typeChildAdapter.setList(data);
    }

    @Override
    protected void onLazyLoad() {
        // Posted to the view's message queue, so the pending action runs after onLazyLoad returns.
        flFeed.post(() -> {
            handlePendingClick();
        });
    }

    private void handlePendingClick() {
        // A button wins over a keyword: a tap on qib1 or qib2 is handled, and any stored keyword
        // is dropped by the reset below.
        if (clickedId != -1) {
            switch (clickedId) {
                case R.id.qib1:
                    selectSingleMedia();

                    break;
                case R.id.qib2:
                    startActivity(new Intent(mContext, WorkActivity.class));
                    break;
            }
        } else if (!TextUtils.isEmpty(pendingKeyword)) {
            ImagePreview.getInstance()
                    .K(requireContext())
                    .L(pendingKeyword)
                    .M(true)
                    .N(true)
                    .O();
        }
        // Both markers are cleared whichever branch ran, so a later onLazyLoad does not repeat the
        // same action.
        pendingKeyword = null;
        clickedId = -1;
    }

    private void requestStoragePermission(QMUIDialog dialog, int which) {

        k0.p(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    @OnClick({R.id.qib1, R.id.qib2})
    public void onClick(View v) {
        // Only qib1 and qib2 are bound here, so clickedId holds one of the two ids that
        // handlePendingClick switches on.
        clickedId = v.getId();
        startPendingAction();
    }

}
