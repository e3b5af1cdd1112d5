/*
 * Carries a single int flag, 0 until set, with a getter and setter.
 */
package com.ixlelix.change.model.eventBusBean;

public class ShopSpecBean {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
