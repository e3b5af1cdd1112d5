/*
 * Data holder for one market entry: a name, a Double index that may be null, and rata kept as a
 * String, so no parsing or arithmetic happens here.
 */
package com.ixlelix.change.model.newhome;

import androidx.annotation.Keep;

@Keep
public class StockMarketResp {

    private Double index;
    private String name;
    private String rata;

    public Double getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getRata() {
        return rata;
    }

    public void setIndex(Double index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRata(String rata) {
        this.rata = rata;
    }
}
