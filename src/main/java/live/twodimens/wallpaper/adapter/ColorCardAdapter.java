/*
 * Binds each ColorModel as a card of four swatches, each showing a title and a background parsed
 * from its img string. Tapping a swatch passes that entry's title to the ColorClickListener given
 * at construction. Every model must hold at least four colors, because indexes 0 to 3 are read
 * directly.
 */
package live.twodimens.wallpaper.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

import live.twodimens.wallpaper.entity.ColorModel;

import sdag.gsfbt.sdfg.R;

public class ColorCardAdapter extends BaseQuickAdapter<ColorModel, BaseViewHolder> {


    /**
     * Called on every swatch tap without a null check, so the constructor must be given a non-null
     * listener.
     */
    private ColorClickListener listener;

    public interface ColorClickListener {
        void onColorClick(String color);
    }

    public ColorCardAdapter(@Nullable List<ColorModel> data, ColorClickListener listener) {
        super(R.layout.item_color_card, data);
        this.listener = listener;
    }

    /**
     * The four handlers differ only in the index they read; the view argument is not used.
     */
    private void onFirstColorClick(ColorModel item, View view) {
        listener.onColorClick(item.colors.get(0).title);
    }

    private void onSecondColorClick(ColorModel item, View view) {
        listener.onColorClick(item.colors.get(1).title);
    }

    private void onThirdColorClick(ColorModel item, View view) {
        listener.onColorClick(item.colors.get(2).title);

    }

    private void onFourthColorClick(ColorModel item, View view) {
        listener.onColorClick(item.colors.get(3).title);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ColorModel item) {

        QMUIRadiusImageView2 imageView1 = helper.findView(R.id.img1);
        QMUIRadiusImageView2 imageView2 = helper.findView(R.id.img2);
        QMUIRadiusImageView2 imageView3 = helper.findView(R.id.img3);
        QMUIRadiusImageView2 imageView4 = helper.findView(R.id.img4);

        helper.setText(R.id.title1, item.colors.get(0).title);
        helper.setText(R.id.title2, item.colors.get(1).title);
        helper.setText(R.id.title3, item.colors.get(2).title);
        helper.setText(R.id.title4, item.colors.get(3).title);

        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so each
        // img must be a form it accepts, such as #RRGGBB or #AARRGGBB.
        imageView1.setBackgroundColor(Color.parseColor(item.colors.get(0).img));
        imageView2.setBackgroundColor(Color.parseColor(item.colors.get(1).img));
        imageView3.setBackgroundColor(Color.parseColor(item.colors.get(2).img));
        imageView4.setBackgroundColor(Color.parseColor(item.colors.get(3).img));

        // Listeners are set again on each bind so that a recycled card reports the titles of its
        // current model, not those of an earlier one.
        imageView1.setOnClickListener(v -> onFirstColorClick(item, v));
        imageView2.setOnClickListener(v -> onSecondColorClick(item, v));
        imageView3.setOnClickListener(v -> onThirdColorClick(item, v));
        imageView4.setOnClickListener(v -> onFourthColorClick(item, v));
    }
}
