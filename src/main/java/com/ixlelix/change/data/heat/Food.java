// One food of the calorie search (/v4/food pages); Parcelable, as screens pass it in Intents.
package com.ixlelix.change.data.heat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Filled by setters or rebuilt from a Parcel; writeToParcel and the Parcel constructor must keep
 * the same field order: id, name, calory, foodImage. Unset strings stay null, which writeString
 * and readString carry through.
 */
public class Food implements Parcelable {
    private int id;
    private String name;
    /** Calories per 100 g, as the server sends them. */
    private String calory;
    private String foodImage;

    public Food() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering or adding a field on only one
     * side makes every later field read the wrong value.
     */
    protected Food(Parcel in) {
        id = in.readInt();
        name = in.readString();
        calory = in.readString();
        foodImage = in.readString();
    }

    /**
     * Parcel finds this through the public static field named CREATOR; renaming it breaks reading
     * Food from Intents.
     */
    public static final Creator<Food> CREATOR = new Creator<Food>() {
        @Override
        public Food createFromParcel(Parcel in) {
            return new Food(in);
        }

        @Override
        public Food[] newArray(int size) {
            return new Food[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCalory() {
        return calory;
    }

    public void setCalory(String calory) {
        this.calory = calory;
    }

    public String getFoodImage() {
        return foodImage;
    }

    public void setFoodImage(String foodImage) {
        this.foodImage = foodImage;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Matches the read order in the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(calory);
        dest.writeString(foodImage);
    }
}
