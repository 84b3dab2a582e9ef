/*
 * Shows GIF frames as a reorderable list whose order lives in the frames list the caller passed
 * in. setupRecyclerView attaches an ItemTouchHelper and a click listener: a long press starts a
 * drag, onMove swaps frames so the list order follows the drag, and dropping a frame near the
 * bottom edge removes it. dragActive links the callbacks: it is set when the helper asks for the
 * release animation, and the next draw over the delete zone removes the frame. The
 * OnFrameActionListener, if set, hears about drag start and end, entering and leaving the delete
 * zone, and taps.
 */
package live.twodimens.wallpaper.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

import java.util.ArrayList;
import java.util.Collections;

import live.twodimens.wallpaper.entity.GifPicModel;
import live.twodimens.wallpaper.util.OnRecyclerItemClickListener;

import sdag.gsfbt.sdfg.R;

public class GifFrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Holds the same list object the caller passed, not a copy, so moves and removals here change
     * the caller's list, and getFrames returns it.
     */
    private final ArrayList<GifPicModel> frames;
    private OnFrameActionListener listener;
    private final ItemTouchHelper touchHelper;
    /**
     * True from the moment the drag is released until resetDragState runs; onChildDraw deletes a
     * frame only while it is set.
     */
    private boolean dragActive;

    public interface OnFrameActionListener {
        void onDragStateChanged(boolean active);

        void onItemClick(RecyclerView.ViewHolder viewHolder, ArrayList<GifPicModel> frames);

        void onOverDeleteZone(boolean over);
    }

    private class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        /**
         * A drag starts only through startDrag in the long-click handler that setupRecyclerView
         * installs.
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Swipe flags are 0, so onSwiped is never called; a grid allows moves in all four
            // directions, any other layout only up and down.
            return ItemTouchHelper.Callback.makeMovementFlags(recyclerView.getLayoutManager() instanceof GridLayoutManager
                    ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                    : ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // ItemTouchHelper asks for this duration when a released item starts animating back,
            // so setting the flag here marks the release.
            dragActive = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        @Override
        public boolean onMove(RecyclerView view, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Adjacent swaps, not one swap, so the frames in between shift by one: moving 1 to 4
            // swaps (1,2), (2,3) and (3,4), which leaves the old 2..4 at 1..3.
            if (fromPosition < toPosition) {
                int i = fromPosition;
                while (i < toPosition) {
                    Collections.swap(frames, i, i + 1);
                    i++;
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(frames, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Only the start of a drag is reported here; the end is reported from resetDragState.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && listener != null) {
                listener.onDragStateChanged(true);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (listener == null) {
                return;
            }
            // A frame dragged down into the bottom zone is removed once the drag is released
            if (dY >= recyclerView.getHeight() - viewHolder.itemView.getBottom() - QMUIDisplayHelper.dp2px(context, 60)) {
                // Reached when dY ≥ list height − item bottom − 60dp, that is, when the dragged
                // item's bottom comes within 60dp of the list's bottom: with a height of 1000px,
                // an item bottom of 300px and 60dp = 180px, this needs dY ≥ 520.
                listener.onOverDeleteZone(true);
                if (dragActive) {
                    // Released over the zone: the frame is removed at its layout position, and
                    // super is skipped so the removed view is not drawn animating back into place.
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                    int layoutPosition = viewHolder.getLayoutPosition();
                    frames.remove(layoutPosition);
                    notifyItemRemoved(layoutPosition);
                    resetDragState();
                    return;
                }
            } else {
                // If this view was hidden by a removal, the listener is told the drag is off.
                if (viewHolder.itemView.getVisibility() == View.INVISIBLE) {
                    listener.onDragStateChanged(false);
                }
                listener.onOverDeleteZone(false);
            }
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            resetDragState();
            // Index labels come from positions, so every row is rebound after a move; posting
            // defers the refresh until the current touch callback has returned.
            new Handler().post(GifFrameAdapter.this::notifyDataSetChanged);
        }
    }

    /**
     * Clears the listener's zone and drag states before clearing the flag; with no listener, only
     * the flag is cleared.
     */
    private void resetDragState() {
        if (listener != null) {
            listener.onOverDeleteZone(false);
            listener.onDragStateChanged(false);
        }
        dragActive = false;
    }

    public GifFrameAdapter(Context context, ArrayList<GifPicModel> frames) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.frames = frames;
        // Created here but inactive until setupRecyclerView attaches it.
        touchHelper = new ItemTouchHelper(new DragCallback());
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    public void setupRecyclerView(RecyclerView recyclerview) {
        // Must be called with the RecyclerView that shows this adapter, otherwise neither taps nor
        // dragging work.
        touchHelper.attachToRecyclerView(recyclerview);
        recyclerview
                .addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerview) {

                    @Override
                    public void onItemClick(RecyclerView.ViewHolder vh) {
                        if (listener != null) {
                            listener.onItemClick(vh, frames);
                        }
                    }

                    @Override
                    public void onItemLongClick(RecyclerView.ViewHolder vh) {
                        touchHelper.startDrag(vh);
                    }
                });
    }

    public ArrayList<GifPicModel> getFrames() {
        return frames;
    }

    public void addFrames(ArrayList<GifPicModel> newFrames) {
        frames.addAll(newFrames);
        // The range starts at the old size: 3 frames plus 2 new ones notifies 2 insertions at
        // position 3.
        notifyItemRangeInserted(getItemCount() - newFrames.size(), newFrames.size());
    }

    public void setListener(OnFrameActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((FrameViewHolder) viewHolder).bind();
    }

    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout_ attributes are not applied and the
        // RecyclerView supplies default layout params.
        return new FrameViewHolder(inflater.inflate(R.layout.item_gif_frame, null));
    }

    private class FrameViewHolder extends RecyclerView.ViewHolder {
        private final QMUIFrameLayout frameLayout;
        private final ImageView imageView;
        private final TextView indexView;

        public FrameViewHolder(View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.qfl_item);
            imageView = itemView.findViewById(R.id.iv_item);
            indexView = itemView.findViewById(R.id.tv_item);
        }

        @SuppressLint("SetTextI18n")
        public void bind() {
            // The label is 1-based, so the frame at position 0 reads 1; positions change after
            // moves, which is why clearView rebinds every row.
            int layoutPosition = getLayoutPosition();
            Glide
                    .with(context)
                    .load(frames.get(layoutPosition).getPath())
                    .into(imageView);
            indexView.setText((layoutPosition + 1) + "");
            frameLayout.setRadius(QMUIDisplayHelper.dp2px(context, 5));
        }
    }
}
