/*
 * Lists PictureModel entries in item_picture rows. Each bind passes the entry's getPicPath() value
 * to Glide, which loads it into the row's img view and shows ic_empty until then. The constructor
 * supplies only the layout, so the list is set afterwards.
 */
package live.twodimens.wallpaper.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.twodimens.wallpaper.entity.PictureModel;

import sdag.gsfbt.sdfg.R;

public class PictureAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> {

    public PictureAdapter() {
        super(R.layout.item_picture);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PictureModel item) {
        Glide.with(getContext()).load(item.getPicPath()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));
    }
}
