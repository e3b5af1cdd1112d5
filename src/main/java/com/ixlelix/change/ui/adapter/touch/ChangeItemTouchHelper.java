/*
 * Extends ItemTouchHelper only to keep the callback given to the constructor and return it from
 * getCallback.
 */
package com.ixlelix.change.ui.adapter.touch;

import androidx.recyclerview.widget.ItemTouchHelper;

public class ChangeItemTouchHelper extends ItemTouchHelper {

    private Callback mCallback;
    public ChangeItemTouchHelper(Callback callback)
    {
        super(callback);
        mCallback = callback;

    }
    public Callback getCallback(){
        return mCallback;
    }
}
