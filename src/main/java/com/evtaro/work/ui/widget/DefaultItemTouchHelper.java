/*
 * ItemTouchHelper that keeps its Callback so subclasses can reach it again through getCallback().
 */
package com.evtaro.work.ui.widget;

import androidx.recyclerview.widget.ItemTouchHelper;

public class DefaultItemTouchHelper extends ItemTouchHelper {

    private Callback mCallback;
    public DefaultItemTouchHelper(Callback callback) {
        super(callback);
        this.mCallback = callback;
    }

    public Callback getCallback() {
        return mCallback;
    }
}
