/*
 * Binds one color entry as a rounded swatch filled from img and labeled with title.
 */
package live.twodimens.wallpaper.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import live.twodimens.wallpaper.entity.ColorListModel;

import sdag.gsfbt.sdfg.R;

public class ColorChildAdapter extends BaseQuickAdapter<ColorListModel, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ColorListModel item) {
        QMUIRadiusImageView2 imageView = helper.findView(R.id.img);
        helper.setText(R.id.title, item.title);
        // img must be a string Color.parseColor accepts, otherwise this bind throws.
        imageView.setBackgroundColor(Color.parseColor(item.img));
    }

    /**
     * Protected and passes 0 as the layout id, so only this package or a subclass can create it.
     */
    protected ColorChildAdapter() {
        super(0);
    }
}
