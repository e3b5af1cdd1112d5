/*
 * Carries one category id with its total goods quantity, parcelled as two ints.
 * WaterCarInfoResponse rebuilds lists of these through CREATOR and copies them into its
 * category-to-quantity map.
 */
package com.ixlelix.change.model.waiter;

import android.os.Parcel;
import android.os.Parcelable;

public class WaterCategoryNum implements Parcelable {
    /**
     * 分类id
     */
    private int categoryId;
    /**
     * 商品总数
     */
    private int quantity;

    public WaterCategoryNum() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * categoryId is written before quantity; the Parcel constructor must read them in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.categoryId);
        dest.writeInt(this.quantity);
    }

    protected WaterCategoryNum(Parcel in) {
        this.categoryId = in.readInt();
        this.quantity = in.readInt();
    }

    public static final Parcelable.Creator<WaterCategoryNum> CREATOR = new Parcelable.Creator<WaterCategoryNum>() {
        @Override
        public WaterCategoryNum createFromParcel(Parcel source) {
            return new WaterCategoryNum(source);
        }

        @Override
        public WaterCategoryNum[] newArray(int size) {
            return new WaterCategoryNum[size];
        }
    };
}
