/*
 * Wrapper that holds a list of FoodIntakeRecord entries in a data field, which is null until
 * setData is called.
 */
package com.ixlelix.change.data.nutritional;

import java.util.List;

/**
 * @Description 饮食  数据记录列表
 */

public class FoodIntakeRecordArray {
    private List<FoodIntakeRecord> data;

    public List<FoodIntakeRecord> getData() {
        return data;
    }

    public void setData(List<FoodIntakeRecord> data) {
        this.data = data;
    }
}
