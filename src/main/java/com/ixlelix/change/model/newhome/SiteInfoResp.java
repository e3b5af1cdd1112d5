/*
 * Site model that can travel inside a Parcel, holding an int id and five strings. writeToParcel
 * writes the fields in one fixed order, and the Parcel constructor reads them back in the same
 * order. CREATOR is the public static field that Android's Parcelable mechanism uses to rebuild
 * single instances and arrays.
 */
package com.ixlelix.change.model.newhome;

import android.os.Parcel;
import android.os.Parcelable;

public class SiteInfoResp implements Parcelable {
    private int id;
    private String name;
    private String imgUrl;
    private String address;
    private String price4;
    private String price1;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice4() {
        return price4;
    }

    public void setPrice4(String price4) {
        this.price4 = price4;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    /**
     * Leaves id at 0 and every string null, for callers that fill the fields through setters.
     */
    public SiteInfoResp() {
    }

    /**
     * Reads must mirror writeToParcel field for field: int id first, then name, imgUrl, address,
     * price4 and price1. Adding or reordering a field on only one side shifts every later read
     * onto the wrong value.
     */
    protected SiteInfoResp(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.imgUrl = in.readString();
        this.address = in.readString();
        this.price4 = in.readString();
        this.price1 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads. Null strings are allowed and come back as
        // null.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(imgUrl);
        dest.writeString(address);
        dest.writeString(price4);
        dest.writeString(price1);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Android finds this field by its exact name CREATOR, so renaming it or making it non-public
     * breaks unparceling.
     */
    public static final Creator<SiteInfoResp> CREATOR = new Creator<SiteInfoResp>() {
        @Override
        public SiteInfoResp createFromParcel(Parcel source) {
            return new SiteInfoResp(source);
        }

        @Override
        public SiteInfoResp[] newArray(int size) {
            return new SiteInfoResp[size];
        }
    };
}
