/*
 * Shows image sources given as plain strings in item_work rows. The list is passed to the
 * constructor, and each bind has Glide load the string into img, with ic_empty as the placeholder.
 */
package live.twodimens.wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import sdag.gsfbt.sdfg.R;

public class TypeChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TypeChildAdapter(List<String> data) {
        super(R.layout.item_work, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Glide.with(getContext()).load(item).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));
    }
}
