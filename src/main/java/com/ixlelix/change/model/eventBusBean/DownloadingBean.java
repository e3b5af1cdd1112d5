/*
 * Carries one int size, 0 until set, through a getter and setter.
 */
package com.ixlelix.change.model.eventBusBean;

public class DownloadingBean {
    private int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
