/*
 * Represents one row of a goods list that mixes goods and category headers: uiType picks the row
 * layout through MultiItemEntity, and categoryResp links a row to its category. It is also
 * Parcelable, writing uiType, title, cover, englishTitle, price and id in that order and reading
 * them back in the same order.
 */
package com.ixlelix.change.model.waiter;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VenueGoodsResp implements Parcelable, MultiItemEntity {
    private VenueGoodsCategoryResp categoryResp;
    private int uiType;
    private String title;
    private String cover;
    private String englishTitle;
    private float price;
    /**
     * Boxed, so it may be null; that is why it is parcelled with writeValue and readValue rather
     * than writeInt.
     */
    private Integer id;

    public VenueGoodsCategoryResp getCategoryResp() {
        return categoryResp;
    }

    public void setCategoryResp(VenueGoodsCategoryResp categoryResp) {
        this.categoryResp = categoryResp;
    }

    /** The list row type: 0 a good, 1 a category header. */
    @Override
    public int getItemType() {
        // Reads the same field that setUiType writes, so changing uiType changes the row layout.
        return getUiType();
    }

    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public VenueGoodsResp() {
    }

    /**
     * categoryResp is the screen's link back to the category list and is not parcelled.
     */
    protected VenueGoodsResp(Parcel in) {
        // First value read, matching the first write in writeToParcel; every later read depends on
        // this alignment.
        this.uiType = in.readInt();
        this.title = in.readString();
        this.cover = in.readString();
        this.englishTitle = in.readString();
        this.price = in.readFloat();
        // readValue returns the Integer or null that writeValue stored, using Integer's class
        // loader; the cast assumes nothing else was written at this position.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uiType);
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeString(englishTitle);
        dest.writeFloat(price);
        dest.writeValue(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VenueGoodsResp> CREATOR = new Creator<VenueGoodsResp>() {
        @Override
        public VenueGoodsResp createFromParcel(Parcel source) {
            return new VenueGoodsResp(source);
        }

        @Override
        public VenueGoodsResp[] newArray(int size) {
            return new VenueGoodsResp[size];
        }
    };
}
