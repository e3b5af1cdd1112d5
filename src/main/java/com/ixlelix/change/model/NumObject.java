/*
 * Plain holder of two ints, status and num, each 0 until set through its setter.
 */
package com.ixlelix.change.model;

public class NumObject {
    private int status;
    private int num;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
