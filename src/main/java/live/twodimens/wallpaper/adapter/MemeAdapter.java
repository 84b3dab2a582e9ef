/*
 * Binds DataModel entries into item_meme rows. Each bind has Glide load the entry's getImg()
 * source into the row's img view, with ic_empty shown until the image is ready.
 */
package live.twodimens.wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.twodimens.wallpaper.entity.DataModel;

import sdag.gsfbt.sdfg.R;

public class MemeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public MemeAdapter() {
        super(R.layout.item_meme);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));
    }
}
