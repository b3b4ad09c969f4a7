/*
 * Supplies ItemTouchHelper with the drag rules for a RecyclerView, then reports each finished
 * move, swipe and gesture end to one listener by adapter position. Drag and swipe both start off
 * and are switched by the two setters. The drag switch only sets the movement flags, and the swipe
 * switch only answers isItemViewSwipeEnabled. getMovementFlags always passes zero swipe flags.
 * With a null listener every move is refused, and swipes and gesture ends are ignored.
 */
package com.evtaro.work.ui.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag and swipe rules for the article items; moves and swipes are handed to the listener.
 */
public class ArticlesItemTouchHelpCallback extends ItemTouchHelper.Callback {

    private final OnItemTouchCallbackListener onItemTouchCallbackListener;
    private boolean isCanDrag = false;
    private boolean isCanSwipe = false;

    public ArticlesItemTouchHelpCallback(OnItemTouchCallbackListener onItemTouchCallbackListener) {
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
        // The adapter starts a drag on a long press.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isCanSwipe;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // On the sort screen's grid an item is dragged in every direction and not swiped away.
        int dragFlags = !isCanDrag ? 0 : ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcViewHolder, @NonNull RecyclerView.ViewHolder targetViewHolder) {
        // The listener's answer tells ItemTouchHelper whether the item moved: true makes the
        // target position the item's new place, and false leaves it where it was.
        return onItemTouchCallbackListener != null
                && onItemTouchCallbackListener.onMove(srcViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (onItemTouchCallbackListener != null) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the holder's data is
            // being updated; the listener receives that value as is.
            onItemTouchCallbackListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super first restores the item view after the drag or swipe, and only then is the
        // listener told that the gesture has ended.
        super.clearView(recyclerView, viewHolder);
        if (onItemTouchCallbackListener != null) {
            onItemTouchCallbackListener.clearView();
        }
    }

    public interface OnItemTouchCallbackListener {
        boolean onMove(int srcPosition, int targetPosition);

        void onSwiped(int adapterPosition);

        void clearView();
    }
}
