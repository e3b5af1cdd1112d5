// One page of the calorie search.
package com.ixlelix.change.data.heat;

import java.util.List;

public class FoodArray {
    private List<Food> data;

    public List<Food> getData() {
        return data;
    }

    public void setData(List<Food> data) {
        this.data = data;
    }
}
