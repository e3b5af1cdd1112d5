/*
 * Holds one selectable goods entry: its id, detail text, int quantity, a select flag, a cover, a
 * name and a float unit price. It is Parcelable, and writeToParcel and the Parcel constructor walk
 * the seven fields in the same order, which is required because a Parcel stores values by
 * position, not by name.
 */
package com.ixlelix.change.model.waiter;

import android.os.Parcel;
import android.os.Parcelable;

public class WaterCarDetailResponse implements Parcelable {
    private int goodsId;
    private String goodsDetail;
    /**
     * An int here, unlike the String quantity on VenueGoodsOrdersDetailEntity.
     */
    private int quantity;
    /**
     * Defaults to false, so a new entry starts unselected until setSelect is called.
     */
    private boolean select;
    private String cover;
    private String goodsName;
    private float unitPrice;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public WaterCarDetailResponse() {
    }

    /**
     * To add a field, insert its read here at the same position as its write in writeToParcel.
     */
    protected WaterCarDetailResponse(Parcel in) {
        this.goodsId = in.readInt();
        this.goodsDetail = in.readString();
        this.quantity = in.readInt();
        // select is stored as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        this.select = in.readByte() != 0;
        this.cover = in.readString();
        this.goodsName = in.readString();
        this.unitPrice = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(goodsId);
        dest.writeString(goodsDetail);
        dest.writeInt(quantity);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeString(cover);
        dest.writeString(goodsName);
        dest.writeFloat(unitPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WaterCarDetailResponse> CREATOR = new Creator<WaterCarDetailResponse>() {
        @Override
        public WaterCarDetailResponse createFromParcel(Parcel source) {
            return new WaterCarDetailResponse(source);
        }

        @Override
        public WaterCarDetailResponse[] newArray(int size) {
            return new WaterCarDetailResponse[size];
        }
    };
}
