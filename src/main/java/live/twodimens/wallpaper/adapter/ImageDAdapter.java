/*
 * Shows a list of DataModel entries in the item_image_d row layout. For every bound row, Glide
 * loads the entry's getImg() source into the img view, with ic_empty displayed as a placeholder
 * until loading finishes.
 */
package live.twodimens.wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.twodimens.wallpaper.entity.DataModel;

import sdag.gsfbt.sdfg.R;

public class ImageDAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageDAdapter() {
        super(R.layout.item_image_d);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));
    }
}
