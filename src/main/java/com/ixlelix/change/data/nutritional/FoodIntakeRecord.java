/*
 * One logged food entry: the name, weight and entry time are all Strings, and the int id is 0
 * until setId is called.
 */
package com.ixlelix.change.data.nutritional;

/**
 * @Description 饮食  数据记录实体
 */

public class FoodIntakeRecord {
    private String entryTime;
    private String foodName;
    /**
     * The weight is text, so any unit or formatting comes with the value and must be parsed by the
     * reader.
     */
    private String foodWeight;
    private int id;

    public String getEntryTime() {
        return entryTime;
    }

    public String getFoodName() {
        return foodName;
    }

    public String getFoodWeight() {
        return foodWeight;
    }

    public int getId() {
        return id;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setFoodWeight(String foodWeight) {
        this.foodWeight = foodWeight;
    }

    public void setId(int id) {
        this.id = id;
    }
}
