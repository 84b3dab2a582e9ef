/*
 * Shows the preset canvas background colors as tinted swatches, with a check overlay on the chosen
 * one.
 */
package live.twodimens.wallpaper.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.twodimens.wallpaper.util.EditorPresets;

import sdag.gsfbt.sdfg.R;

public class CanvasBgAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public CanvasBgAdapter() {
        this(0);
    }

    public CanvasBgAdapter(int selectedPosition) {
        super(R.layout.item_canvas_bg, EditorPresets.getCanvasBgColors());
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ((ImageView) helper.getView(R.id.iv_item2)).setColorFilter(item);
        // getItemPosition finds the item by value, so a color listed twice would match only its
        // first index.
        helper.setVisible(R.id.iv_item1, getItemPosition(item) == selectedPosition);
    }
}
