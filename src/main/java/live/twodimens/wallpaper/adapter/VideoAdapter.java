/*
 * Binds VideoModel entries by loading each entry's img field into the img view with Glide, with
 * ic_empty as the placeholder, and putting its title into the title view.
 */
package live.twodimens.wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.twodimens.wallpaper.entity.VideoModel;

import sdag.gsfbt.sdfg.R;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, item.title);
    }

    protected VideoAdapter() {
        super(0);
    }
}
