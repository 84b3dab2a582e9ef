/*
 * Lists the preset canvas frames by their icons.
 */
package live.twodimens.wallpaper.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.twodimens.wallpaper.entity.CanvasFrameModel;
import live.twodimens.wallpaper.util.EditorPresets;

import sdag.gsfbt.sdfg.R;

public class CanvasFrameAdapter extends BaseCheckPositionAdapter<CanvasFrameModel, BaseViewHolder> {
    public CanvasFrameAdapter() {
        super(R.layout.item_canvas_frame, EditorPresets.getCanvasFrames());
        // convert never reads selectedPosition, so every row looks the same whichever frame is
        // chosen.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, CanvasFrameModel item) {
        helper.setImageResource(R.id.iv_item, item.getIcon());
    }
}
