/*
 * Holds a venue's int id, name and address and makes them Parcelable so they can travel in an
 * Intent or Bundle. writeToParcel and the Parcel constructor must keep the same field order, id
 * then name then address, because a Parcel is read back by position.
 */
package com.ixlelix.change.model.waiter;

import android.os.Parcel;
import android.os.Parcelable;

public class MiniHomeVenueInfoResp implements Parcelable {
    private int id;
    private String name;
    private String address;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public MiniHomeVenueInfoResp() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing either side alone would shift
     * every later field.
     */
    protected MiniHomeVenueInfoResp(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<MiniHomeVenueInfoResp> CREATOR = new Creator<MiniHomeVenueInfoResp>() {
        @Override
        public MiniHomeVenueInfoResp createFromParcel(Parcel source) {
            return new MiniHomeVenueInfoResp(source);
        }

        @Override
        public MiniHomeVenueInfoResp[] newArray(int size) {
            return new MiniHomeVenueInfoResp[size];
        }
    };
}
