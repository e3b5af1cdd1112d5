/*
 * Payment details (title, description, price, a config id string, and int date type, pay type,
 * site id and type) that can travel between Android components in a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and CREATOR is what the framework
 * calls to rebuild an instance.
 */
package com.ixlelix.change.model.newhome;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class VenuePayInfo implements Parcelable {
    public String title;
    public String desc;
    public double price;
    public String configIds;
    public int dateType;
    public int payType;
    public int siteId;
    public int type;

    /**
     * Builds an empty instance to be filled through the setters or the public fields.
     */
    public VenuePayInfo() {

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getConfigIds() {
        return configIds;
    }

    public void setConfigIds(String configIds) {
        this.configIds = configIds;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight values in a fixed order; adding, removing or reordering one without the same
     * change in the Parcel constructor shifts every later read. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeDouble(this.price);
        dest.writeString(this.configIds);
        dest.writeInt(this.dateType);
        dest.writeInt(this.payType);
        dest.writeInt(this.siteId);
        dest.writeInt(this.type);
    }

    /**
     * Reads back in exactly the write order; a null string written above comes back as null.
     */
    protected VenuePayInfo(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.price = in.readDouble();
        this.configIds = in.readString();
        this.dateType = in.readInt();
        this.payType = in.readInt();
        this.siteId = in.readInt();
        this.type = in.readInt();
    }

    /**
     * The framework finds this static CREATOR by name to unparcel instances; newArray only
     * allocates an empty typed array.
     */
    public static final Parcelable.Creator<VenuePayInfo> CREATOR = new Parcelable.Creator<VenuePayInfo>() {
        @Override
        public VenuePayInfo createFromParcel(Parcel source) {
            return new VenuePayInfo(source);
        }

        @Override
        public VenuePayInfo[] newArray(int size) {
            return new VenuePayInfo[size];
        }
    };
}
