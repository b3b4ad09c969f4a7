/*
 * Wraps the shared ItemTouchHelper so a caller supplies only a listener; it builds the callback,
 * hands it to the parent, and forwards the drag and swipe switches to it.
 */
package com.evtaro.work.ui.widget;

/**
 * @描述 helper,用于给recyclerview设置拖动和滑动
 */
public class ArticlesItemTouchHelper extends DefaultItemTouchHelper{

    private ArticlesItemTouchHelpCallback itemTouchHelpCallback;
    public ArticlesItemTouchHelper(ArticlesItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener) {
        super(new ArticlesItemTouchHelpCallback(onItemTouchCallbackListener));
        // The callback is read back through getCallback() so both setters below reach the same
        // instance the parent helper uses.
        itemTouchHelpCallback = (ArticlesItemTouchHelpCallback) getCallback();
    }


    public void setDragEnable(boolean dragEnable) {
        itemTouchHelpCallback.setDragEnable(dragEnable);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        itemTouchHelpCallback.setSwipeEnable(swipeEnable);
    }
}
