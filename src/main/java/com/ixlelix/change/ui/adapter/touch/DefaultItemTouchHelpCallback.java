// Drag and swipe rules of DefaultItemTouchHelper.
package com.ixlelix.change.ui.adapter.touch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback whose long-press drag and swipe can be switched; a drag or a swipe is
 * handed to the OnItemTouchCallbackListener as adapter positions.
 */
public class DefaultItemTouchHelpCallback extends ItemTouchHelper.Callback {
    private final OnItemTouchCallbackListener onItemTouchCallbackListener;
    /**
     * Both switches start off, so there is no long-press drag and no touch swipe until
     * setDragEnable or setSwipeEnable turns them on.
     */
    private boolean isCanDrag = false;
    private boolean isCanSwipe = false;

    public interface OnItemTouchCallbackListener {
        /** A row was swiped away. */
        void onSwiped(int adapterPosition);

        /** A row was dragged from srcPosition over targetPosition; true if the data moved. */
        boolean onMove(int srcPosition, int targetPosition);
    }

    public DefaultItemTouchHelpCallback(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    public void setDragEnable(boolean canDrag) {
        isCanDrag = canDrag;
    }

    public void setSwipeEnable(boolean canSwipe) {
        isCanSwipe = canSwipe;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // ItemTouchHelper reads this on each long press, so a change made with setDragEnable
        // applies from the next press without rebuilding the helper.
        return isCanDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isCanSwipe;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // In a grid, rows drag in all four directions and never swipe. In a horizontal linear
        // list, they drag left and right and swipe up and down. With any other layout manager,
        // such as a vertical list, they drag up and down and swipe left and right. These flags
        // only matter for the gestures that the two switches allow.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcViewHolder,
                          @NonNull RecyclerView.ViewHolder targetViewHolder) {
        // With no listener the move is refused, so the dragged row stays where it is. Positions
        // are the RecyclerView's adapter positions, and are RecyclerView.NO_POSITION while not yet
        // known.
        return onItemTouchCallbackListener != null
                && onItemTouchCallbackListener.onMove(srcViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (onItemTouchCallbackListener != null) {
            // The swipe direction is not passed on, so the listener learns only which row went.
            onItemTouchCallbackListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }
}
