/*
 * Creates a DefaultItemTouchHelpCallback around the given listener and passes the drag and swipe
 * switches on to it.
 */
package com.ixlelix.change.ui.adapter.touch;

public class DefaultItemTouchHelper extends ChangeItemTouchHelper {

    private DefaultItemTouchHelpCallback itemTouchHelpCallback;

    public DefaultItemTouchHelper(DefaultItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener){
        super(new DefaultItemTouchHelpCallback(onItemTouchCallbackListener));
        // The cast holds because the constructor always hands a DefaultItemTouchHelpCallback to
        // super.
        itemTouchHelpCallback = (DefaultItemTouchHelpCallback) getCallback();
    }

    public void setDragEnable(boolean dragEnable){
        itemTouchHelpCallback.setDragEnable(dragEnable);
    }

    public void setSwipeEnable(boolean swipeEnable){
        itemTouchHelpCallback.setSwipeEnable(swipeEnable);
    }
}
