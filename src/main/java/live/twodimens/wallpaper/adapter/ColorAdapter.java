/*
 * Preset color swatches for single choice, with the first color selected by default.
 */
package live.twodimens.wallpaper.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.twodimens.wallpaper.util.EditorPresets;

import sdag.gsfbt.sdfg.R;

public class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public ColorAdapter() {
        super(R.layout.item_color, EditorPresets.getColors());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The swatch background is the color itself, and the overlay marks the chosen position;
        // duplicate colors resolve to the first index.
        helper.setBackgroundColor(R.id.qiv2_item2, item);
        helper.setVisible(R.id.qiv2_item1, getItemPosition(item) == selectedPosition);
    }
}
