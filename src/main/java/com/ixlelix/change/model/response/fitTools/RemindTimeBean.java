/*
 * Holds a remainingAt value as a String together with an int remainingType.
 */
package com.ixlelix.change.model.response.fitTools;

public class RemindTimeBean {
    /**
     * Kept as text, so any time arithmetic needs parsing first.
     */
    private String remainingAt;
    private int remainingType;

    public String getRemainingAt() {
        return remainingAt;
    }

    public void setRemainingAt(String remainingAt) {
        this.remainingAt = remainingAt;
    }

    public int getRemainingType() {
        return remainingType;
    }

    public void setRemainingType(int remainingType) {
        this.remainingType = remainingType;
    }
}
