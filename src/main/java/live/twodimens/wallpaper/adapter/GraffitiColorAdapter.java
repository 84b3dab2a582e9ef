/*
 * Preset graffiti brush colors for single choice, with the first color selected by default.
 */
package live.twodimens.wallpaper.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.twodimens.wallpaper.util.EditorPresets;

import sdag.gsfbt.sdfg.R;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, EditorPresets.getGraffitiColors());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundColor(R.id.v_item, item);
        // The chosen position shows the marker view; a color listed twice resolves to its first
        // index.
        helper.setVisible(R.id.qiv2_item, getItemPosition(item) == selectedPosition);
    }
}
