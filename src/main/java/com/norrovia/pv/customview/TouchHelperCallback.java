/*
 * Configures ItemTouchHelper for vertical reordering only; with long press and swipe both off, the
 * helper acts only after an explicit startDrag, then reports each step of the drag as a from/to
 * adapter position pair.
 */
package com.norrovia.pv.customview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.listener.ManageHomescreenTouchHelperAdapter;
import com.norrovia.pv.listener.TouchHelperViewHolder;

/**
 * Drag-to-reorder (up/down) for a list whose drags start from a handle (ItemTouchHelper.startDrag);
 * moves go to the adapter, and rows implementing TouchHelperViewHolder are told when a drag starts
 * and ends. No swipe.
 */
public class TouchHelperCallback extends ItemTouchHelper.Callback {
    private final ManageHomescreenTouchHelperAdapter adapter;

    public TouchHelperCallback(ManageHomescreenTouchHelperAdapter adapter) {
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
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag directions are UP|DOWN and swipe directions 0, so sideways movement is ignored.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was made, so it calls onMoved and carries
        // on dragging.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // On release the helper calls this with ACTION_STATE_IDLE and a null holder; the state
        // check and instanceof both skip that call.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof TouchHelperViewHolder) {
            ((TouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super first resets the view's drag translation and elevation, then the row is told the
        // drag is over.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof TouchHelperViewHolder) {
            ((TouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
