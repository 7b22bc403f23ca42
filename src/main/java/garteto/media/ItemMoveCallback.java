package garteto.media;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import garteto.videoactions.SelectedVideoListAdapter;

/**
 * Drag to reorder the strip of videos to be joined (the video twin of ReorderCallback). Long-press
 * dragging is off, so the row's long-click listener starts each drag; swiping is off.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    public interface Selectable {
    }

    public interface Highlightable {
        void showHighlight();

        void clearHighlight();
    }

    public final Selectable adapter;

    public ItemMoveCallback(final Selectable adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        // left, up, right and down; the strip is horizontal
        return makeMovementFlags(15, 0);
    }

    @Override
    public boolean onMove(final RecyclerView recyclerView,
                          final RecyclerView.ViewHolder source,
                          final RecyclerView.ViewHolder target) {
        final int fromPosition = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        // The join follows the order of the adapter's list, so the move swaps the two videos there.
        final SelectedVideoListAdapter selectedAdapter = (SelectedVideoListAdapter) adapter;
        Collections.swap(selectedAdapter.videos, fromPosition, toPosition);
        selectedAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof Highlightable) {
            ((Highlightable) viewHolder).showHighlight();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof Highlightable) {
            ((Highlightable) viewHolder).clearHighlight();
        }
        // The rows' listeners hold the position they were bound at, so all rows are bound again.
        ((SelectedVideoListAdapter) adapter).notifyDataSetChanged();
    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
    }
}
