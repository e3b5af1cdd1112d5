/*
 * Smaller Parcelable payment holder with title, description, price, a book id and a pay type;
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.ixlelix.change.model.newhome;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class VenuePayInfo2 implements Parcelable {

    public String title;
    public String desc;
    public double price;
    public int bookId;
    public int payType;

    /**
     * Empty instance to be filled through the setters or the public fields.
     */
    public VenuePayInfo2() {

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

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five values (two strings, a double and two ints) in the order the Parcel constructor
     * reads them; any change must be mirrored there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeDouble(this.price);
        dest.writeInt(this.bookId);
        dest.writeInt(this.payType);
    }

    /**
     * Reads in write order; swapping bookId and payType here would silently exchange their values,
     * since both are ints.
     */
    protected VenuePayInfo2(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.price = in.readDouble();
        this.bookId = in.readInt();
        this.payType = in.readInt();
    }

    /**
     * Looked up by name by the framework when unparceling.
     */
    public static final Parcelable.Creator<VenuePayInfo2> CREATOR = new Parcelable.Creator<VenuePayInfo2>() {
        @Override
        public VenuePayInfo2 createFromParcel(Parcel source) {
            return new VenuePayInfo2(source);
        }

        @Override
        public VenuePayInfo2[] newArray(int size) {
            return new VenuePayInfo2[size];
        }
    };
}
