/*
 * Renders DataModel entries using the item_meme_hor row layout. Every bind asks Glide to load the
 * entry's getImg() source into the img view and to show ic_empty in the meantime.
 */
package live.twodimens.wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.twodimens.wallpaper.entity.DataModel;

import sdag.gsfbt.sdfg.R;

public class MemeHorAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public MemeHorAdapter() {
        super(R.layout.item_meme_hor);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));
    }
}
