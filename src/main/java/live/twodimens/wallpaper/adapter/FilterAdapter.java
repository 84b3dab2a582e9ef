/*
 * Single-choice list of filter entries with the first selected; each row's image and label come
 * from static helper calls on the item.
 */
package live.twodimens.wallpaper.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zero.magicshow.b.b.c.b;

import java.util.List;

import sdag.gsfbt.sdfg.R;

public class FilterAdapter extends BaseCheckPositionAdapter<b, BaseViewHolder> {
    public FilterAdapter(List<b> data) {
        super(R.layout.item_filter, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, b item) {
        // The tick is visible only on selectedPosition, and equal items resolve to the first
        // index.
        helper.setVisible(R.id.iv_item, getItemPosition(item) == selectedPosition);
        helper.setImageResource(R.id.qiv2_item, com.zero.magicshow.a.b.b.c(item));
        helper.setText(R.id.tv_item, com.zero.magicshow.a.b.b.b(item));
    }
}
