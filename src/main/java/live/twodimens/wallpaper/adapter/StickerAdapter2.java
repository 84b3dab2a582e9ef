/*
 * Shows a list of raw-resource names as images in item_sticker2 rows, turning each name into a
 * resource id when the row is bound.
 */
package live.twodimens.wallpaper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import sdag.gsfbt.sdfg.R;

public class StickerAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    public StickerAdapter2(List<String> data) {
        super(R.layout.item_sticker2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        try {
            // getIdentifier looks the name up among this package's raw resources and returns 0
            // when none matches.
            holder.setImageResource(R.id.iv_item, getContext().getResources().getIdentifier(item, "raw", getContext().getPackageName()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
