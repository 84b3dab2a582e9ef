/*
 * Lists color entries from the constructor's data, each shown as a rounded swatch with its title.
 */
package live.twodimens.wallpaper.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

import live.twodimens.wallpaper.entity.ColorListModel;

import sdag.gsfbt.sdfg.R;

public class CopyAdapter extends BaseQuickAdapter<ColorListModel, BaseViewHolder> {

    public CopyAdapter(@Nullable List<ColorListModel> data) {
        super(R.layout.item_copy, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ColorListModel item) {
        QMUIRadiusImageView2 imageView = helper.findView(R.id.img);
        // parseColor throws on a string it cannot read, so one bad img entry stops this row from
        // binding.
        imageView.setBackgroundColor(Color.parseColor(item.img));
        helper.setText(R.id.title, item.title);
    }
}
