/*
 * Carries a single int range, 0 until set, through plain accessors.
 */
package com.ixlelix.change.model.eventBusBean;

public class TrainDataEvent {
    private int range;

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }
}
