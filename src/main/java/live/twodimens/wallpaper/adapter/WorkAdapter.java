/*
 * Shows MyModel entries in item_work rows, the same row layout TypeChildAdapter uses. Each bind
 * has Glide load getImg() into img, with ic_empty as the placeholder.
 */
package live.twodimens.wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.twodimens.wallpaper.entity.MyModel;

import sdag.gsfbt.sdfg.R;

public class WorkAdapter extends BaseQuickAdapter<MyModel, BaseViewHolder> {
    public WorkAdapter() {
        super(R.layout.item_work);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));
    }
}
