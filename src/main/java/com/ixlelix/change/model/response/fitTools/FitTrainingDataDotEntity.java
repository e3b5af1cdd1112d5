/*
 * Holds one point with fields x and y plus a dot flag.
 */
package com.ixlelix.change.model.response.fitTools;

public class FitTrainingDataDotEntity {
    /**
     * Unlike x, a primitive long that reads 0 when unset, this Integer may be null.
     */
    private Integer y;
    private boolean dot;
    private long x;

    public Integer getY() {
        return y;
    }

    public void setY(Integer y) {
        this.y = y;
    }

    public boolean isDot() {
        return dot;
    }

    public void setDot(boolean dot) {
        this.dot = dot;
    }

    public long getX() {
        return x;
    }

    public void setX(long x) {
        this.x = x;
    }
}
