/*
 * Shows the user's albums in a horizontal three-row grid with a feed ad above, and lets the user
 * add, open or delete them. The albums are FolderModel rows stored with LitePal. A tap on a folder
 * or on the add button only records the choice in selectedFolder or addMode and then calls the
 * inherited startPendingAction(). The choice is carried out later in handlePendingAction, which
 * onLazyLoad posts to the grid. Adding saves a new named row; deleting, by long press, removes the
 * row and every PictureModel whose folderName matches. The grid is reloaded from the database in
 * onResume and after each add.
 */
package live.twodimens.wallpaper.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import live.twodimens.wallpaper.activity.AlbumPhotoActivity;
import live.twodimens.wallpaper.ad.AdFragment;
import live.twodimens.wallpaper.adapter.AlbumAdapter;
import live.twodimens.wallpaper.entity.FolderModel;
import live.twodimens.wallpaper.entity.PictureModel;
import live.twodimens.wallpaper.view.DialogAdd;

import org.litepal.LitePal;

import sdag.gsfbt.sdfg.R;

@SuppressLint("all")
public class AlbumFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;
    private AlbumAdapter albumAdapter;
    /**
     * Replaced as a whole by each query, not updated in place.
     */
    private List<FolderModel> folders = new ArrayList<>();
    /**
     * -1 means no add is pending; onAddClick sets 1, and any other value counts as an add request.
     */
    private int addMode = -1;
    /**
     * The folder tapped and waiting to be opened; null when none.
     */
    private FolderModel selectedFolder;
    private Intent intent;

    private void loadFolders() {
        // "id desc" puts higher ids first, so a folder saved just now appears at the front of the
        // grid.
        folders = LitePal.order("id desc").find(FolderModel.class);
        albumAdapter.setList(folders);
    }

    // Performs the action chosen before startPendingAction() was called.
    private void handlePendingAction() {
        // If both a folder and an add are pending, the add dialog wins and the folder choice is
        // dropped by the reset below.
        if (addMode != -1) {
            DialogAdd dialogAdd = new DialogAdd(context);
            dialogAdd.setOnNameEnteredListener(new DialogAdd.OnNameEnteredListener() {
                @Override
                public void onNameEntered(String name) {
                    FolderModel item = new FolderModel();
                    item.setFolderName(name);
                    item.save();
                    loadFolders();
                }
            });
            dialogAdd.show();
        } else if (selectedFolder != null) {
            intent = new Intent(context, AlbumPhotoActivity.class);
            // Only the folder name is passed on; pictures are tied to a folder by folderName, as
            // the delete below shows.
            intent.putExtra("title", selectedFolder.getFolderName());
            startActivity(intent);
        }
        // Both fields are cleared whichever branch ran, so a later dispatch with nothing new
        // chosen does nothing.
        selectedFolder = null;
        addMode = -1;
    }

    private boolean showDeleteDialog(BaseQuickAdapter adapter, View view, int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        builder.setTitle("提示信息：");
        builder.setMessage("删除后，本相册下的数据会清空，确定要删除本相册吗？");
        builder.addAction("取消", (dialog, i) -> dialog.dismiss());
        builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int i) {
                FolderModel item = albumAdapter.getItem(position);
                // The row and its pictures are removed from the database first, then the row from
                // the adapter, so the list matches storage without a reload.
                LitePal.delete(FolderModel.class, item.getId());
                // Pictures are matched by name, so every PictureModel whose folderName equals this
                // folder's name is removed.
                LitePal.deleteAll(PictureModel.class, "folderName=?", item.getFolderName());
                albumAdapter.remove(item);
                Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        builder.show();
        // Returning true consumes the long press, so a normal click is not also delivered.
        return true;
    }

    private void onFolderClick(BaseQuickAdapter adapter, View view, int position) {
        selectedFolder = albumAdapter.getItem(position);
        startPendingAction();
    }

    private void onAddClick(View view) {
        addMode = 1;
        startPendingAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    protected void initViews() {
        loadFeedAd(flFeed);
        // With HORIZONTAL orientation, a span count of 3 means three rows that scroll sideways.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.HORIZONTAL, false));
        folders = LitePal.findAll(FolderModel.class);
        albumAdapter = new AlbumAdapter();
        rv.setAdapter(albumAdapter);
        albumAdapter.setOnItemLongClickListener((adapter, view, i) -> showDeleteDialog(adapter, view, i));
        albumAdapter.setOnItemClickListener((adapter, view, i) -> onFolderClick(adapter, view, i));
        qibAdd.setOnClickListener(view -> onAddClick(view));
        // Shown while the adapter list is empty, for example after the last album is deleted.
        albumAdapter.setEmptyView(R.layout.empty_album);
    }

    @Override
    protected void onLazyLoad() {
        // Posting defers the action until the grid's queued UI work has run.
        rv.post(() -> handlePendingAction());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume keeps the grid in step with the database.
        loadFolders();
    }
}
