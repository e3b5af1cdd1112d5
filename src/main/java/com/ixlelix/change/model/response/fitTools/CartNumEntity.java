/*
 * Holds a count as a String, so numeric use needs parsing first.
 */
package com.ixlelix.change.model.response.fitTools;

public class CartNumEntity {
    private String num;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
