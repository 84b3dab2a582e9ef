/*
 * Shows each item as an image by its resource id.
 */
package live.twodimens.wallpaper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sdag.gsfbt.sdfg.R;

public class FunAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.img, item);
    }

    /**
     * Protected and passes 0 as the layout id, so only this package or a subclass can create it.
     */
    protected FunAdapter() {
        super(0);
    }
}
