/*
 * Shows editor tab icons from a list of drawable resource ids passed in.
 */
package live.twodimens.wallpaper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import sdag.gsfbt.sdfg.R;

public class EditImageTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public EditImageTabAdapter(List<Integer> data) {
        super(R.layout.item_edit_image_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Each item is used directly as a resource id, so the list must hold valid drawable ids.
        helper.setImageResource(R.id.iv_item, item);
    }
}
