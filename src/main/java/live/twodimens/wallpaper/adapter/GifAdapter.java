/*
 * Single-choice list of GIF picture thumbnails loaded by path through Glide, with the first
 * selected by default.
 */
package live.twodimens.wallpaper.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

import live.twodimens.wallpaper.entity.GifPicModel;

import sdag.gsfbt.sdfg.R;

public class GifAdapter extends BaseCheckPositionAdapter<GifPicModel, BaseViewHolder> {
    public GifAdapter(List<GifPicModel> data) {
        super(R.layout.item_gif, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, GifPicModel item) {
        QMUIRadiusImageView2 imageView = helper.getView(R.id.qiv2_item);
        Glide
                .with(getContext())
                .load(item.getPath()).into(imageView);
        // The chosen thumbnail gets a 1dp border in the primary color, a dark color filter and a
        // visible tick.
        if (selectedPosition == getItemPosition(item)) {
            imageView.setBorderWidth(QMUIDisplayHelper.dp2px(getContext(), 1));
            imageView.setBorderColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            imageView.setColorFilter(Color.parseColor("#80000000"));
            helper.setVisible(R.id.iv_item, true);
        } else {
            // Everything set for the chosen row is undone here, because a recycled holder keeps
            // its earlier border, filter and tick.
            imageView.setBorderWidth(0);
            imageView.setColorFilter(0);
            helper.setVisible(R.id.iv_item, false);
        }
    }
}
