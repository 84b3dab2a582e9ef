/*
 * Base for single-choice lists: subclasses compare each row's position with selectedPosition in
 * convert, and setSelectedPosition rebinds the old and new rows so only one shows as chosen.
 */
package live.twodimens.wallpaper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public int selectedPosition;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Replaces the chosen row's data and rebinds it; nothing happens while selectedPosition is
     * negative.
     */
    public void refreshSelectedItem(T data) {
        if (selectedPosition >= 0) {
            setData(selectedPosition, data);
        }
    }

    public boolean setSelectedPosition(int position) {
        if (selectedPosition == position) {
            return false;
        }

        // Only the upper bound is checked: with 5 items, 5 is refused while 4 passes.
        if (position > getItemCount() - 1) {
            return false;
        }

        int lastSelectedPosition = this.selectedPosition;
        this.selectedPosition = position;
        // Moving from 1 to 3 rebinds rows 1 and 3, which clears one mark and draws the other.
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }
}
