/*
 * Single-choice list of text options in which the chosen one is marked with a check; the first
 * option starts selected.
 */
package live.twodimens.wallpaper.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import sdag.gsfbt.sdfg.R;

public class CheckAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public CheckAdapter(List<String> data) {
        super(R.layout.item_check, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);

        // The title's selected state and the check icon both follow this flag, and equal strings
        // resolve to the first one's index.
        boolean isChecked = selectedPosition == getItemPosition(item);
        helper.getView(R.id.title).setSelected(isChecked);
        helper.setVisible(R.id.check, isChecked);
    }
}
