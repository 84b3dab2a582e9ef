/*
 * Lists the preset crop shapes as icons, with the first one selected at the start.
 */
package live.twodimens.wallpaper.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.twodimens.wallpaper.entity.CanvasCropModel;
import live.twodimens.wallpaper.util.EditorPresets;

import sdag.gsfbt.sdfg.R;

public class CanvasCropAdapter extends BaseCheckPositionAdapter<CanvasCropModel, BaseViewHolder> {
    public CanvasCropAdapter() {
        super(R.layout.item_canvas_crop, EditorPresets.getCanvasCrops());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, CanvasCropModel item) {
        // The chosen row shows the model's check icon and the others show the plain icon; a rebind
        // from setSelectedPosition swaps the two.
        helper.setImageResource(R.id.iv_item, getItemPosition(item) == selectedPosition ? item.getCheckIcon() : item.getIcon());
    }
}
