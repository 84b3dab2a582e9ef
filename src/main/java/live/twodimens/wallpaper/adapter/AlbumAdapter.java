/*
 * Binds one album row per folder: each bind queries the LitePal picture table for rows whose
 * folderName equals the folder's name, shows how many matched, and loads the first match's path as
 * the cover through Glide.
 */
package live.twodimens.wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import live.twodimens.wallpaper.entity.FolderModel;
import live.twodimens.wallpaper.entity.PictureModel;

import org.litepal.LitePal;

import sdag.gsfbt.sdfg.R;

/**
 * 相册列表：显示文件夹名称、文件夹下的照片数量，并以第一张照片作为封面
 */
public class AlbumAdapter extends BaseQuickAdapter<FolderModel, BaseViewHolder> {

    public AlbumAdapter() {
        super(R.layout.item_album);
    }


    @Override
    protected void convert(BaseViewHolder holder, FolderModel model) {
        // The query runs on every bind, and the match is exact, so a name that differs only in
        // case or spacing counts as a different folder.
        List<PictureModel> list = LitePal.where("folderName=?", model.getFolderName()).find(PictureModel.class);

        if (list.size() > 0) {
            holder.setText(R.id.num, list.size() + "");
            Glide.with(getContext())
                    .load(list.get(0).getPicPath())
                    .placeholder(R.mipmap.album_item_ic)
                    .into((ImageView) holder.getView(R.id.img));

        } else {
            // With no matching pictures the count reads 0, and the default album icon replaces any
            // cover left on a recycled row.
            holder.setText(R.id.num, 0 + "");
            holder.setImageResource(R.id.img, R.mipmap.album_item_ic);
        }

        holder.setText(R.id.title, model.getFolderName());
    }
}
