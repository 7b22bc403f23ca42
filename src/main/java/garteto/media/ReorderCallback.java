/*
 * ItemTouchHelper callback that lets items of the merge audio list be dragged to new places and
 * swiped sideways with a fade. Allowed directions depend on the layout manager. In a grid, items
 * drag in all four directions; otherwise they drag up and down and swipe sideways. Each move swaps
 * two entries in the adapter's items list and notifies the adapter. View holders that implement
 * SelectionListener hear when a gesture starts and ends.
 */
package garteto.media;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import garteto.videoactions.MergeAudioListAdapter;

public class ReorderCallback extends ItemTouchHelper.Callback {

    /**
     * Marker type with no methods. onMove casts it to MergeAudioListAdapter, so any other
     * implementation fails there.
     */
    public interface ReorderTarget {
    }

    /**
     * Implemented by view holders: onCleared runs when a drag or swipe starts, and onSelected runs
     * when it ends.
     */
    public interface SelectionListener {
        void onSelected();

        void onCleared();
    }

    public final ReorderTarget reorderTarget;

    public ReorderCallback(final ReorderTarget reorderTarget) {
        this.reorderTarget = reorderTarget;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag turned off, a drag starts only when ItemTouchHelper.startDrag is
        // called for a holder.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // left, up, right and down
            final int dragFlags = 15;
            final int swipeFlags = 0;
            // 15 is UP 1 + DOWN 2 + LEFT 4 + RIGHT 8. In the other branch, 3 is UP + DOWN and 48
            // is START 16 + END 32.
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            // up and down
            final int dragFlags = 3;
            // start and end
            final int swipeFlags = 48;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @Override
    public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Restores the full opacity that onChildDraw lowered during a swipe.
        viewHolder.itemView.setAlpha(1);

        if (viewHolder instanceof SelectionListener) {
            ((SelectionListener) viewHolder).onSelected();
        }
    }

    @Override
    public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
        // Any state other than idle
        if (actionState != 0) {
            // actionState 0 is the idle state, so this runs only when a drag or swipe starts.
            if (viewHolder instanceof SelectionListener) {
                ((SelectionListener) viewHolder).onCleared();
            }
        }

        if (viewHolder != null) {
            // Only reads the shared touch UI helper; nothing is applied to the view here.
            ItemTouchUIUtil uiUtil = getDefaultUIUtil();
        }
    }

    @Override
    public boolean onMove(final RecyclerView recyclerView,
                          final RecyclerView.ViewHolder source,
                          final RecyclerView.ViewHolder target) {
        // Items of different view types never trade places.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        final int fromPosition = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        // The cast requires reorderTarget to be a MergeAudioListAdapter.
        final MergeAudioListAdapter adapter = (MergeAudioListAdapter) reorderTarget;
        // Swapping and then calling notifyItemMoved keeps the list and the displayed order in
        // step. For example, dragging the item at 2 onto 3 swaps entries 2 and 3.
        Collections.swap(adapter.items, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onChildDraw(final Canvas c, final RecyclerView recyclerView,
                            final RecyclerView.ViewHolder viewHolder, final float dX,
                            final float dY, final int actionState, final boolean isCurrentlyActive) {

        // Swipe state: fade the item out as it moves sideways
        if (actionState == 1) {
            // Opacity falls linearly with sideways distance. For example, width 400 and dX -100
            // give 1 - 0.25 = 0.75, and opacity reaches 0 at a full width.
            final float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            // Drag and the other states use the default drawing.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
    }
}
