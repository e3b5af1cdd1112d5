/*
 * Holds a cart summary (detail lines, per-category quantities, goods count, total amount and
 * venue) that can be passed between Android components through a Parcel. calculateNum turns the
 * two lists into three lookup maps: by goods id, by goods id plus a sale string from Helper, and
 * by category id. Call it after setting detailList and categoryList and before reading those maps.
 * writeToParcel and the Parcel constructor handle the fields in the same fixed order, and each map
 * is written as a size followed by its entries. The list and map getters create empty collections
 * on first use, so they never return null.
 */
package com.ixlelix.change.model.waiter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.ixlelix.change.util.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class WaterCarInfoResponse implements Parcelable {
    /**
     * Source for goodsNumMap and goodsSizeNumMap; calculateNum reads this field directly and does
     * nothing while it is null.
     */
    private List<WaterCarDetailResponse> detailList;

    private List<WaterCategoryNum> categoryList;

    private int goodsNum;

    private double totalAmount;

    private String venueAddress;

    private String venueName;

    /**
     * Keyed by goods id; when several details share an id, the last one in detailList wins.
     */
    private Map<Integer, WaterCarDetailResponse> goodsNumMap;

    private Map<Integer, Integer> categoryNumMap;

    /**
     * Keyed by goods id, "_" and the sale string, with the quantities of all details sharing that
     * key summed.
     */
    private Map<String, Integer> goodsSizeNumMap;

    public WaterCarInfoResponse() {
    }

    /**
     * Clears each map before refilling it, so repeated calls do not accumulate. When detailList is
     * null, all three maps, including categoryNumMap, keep their previous contents.
     */
    public void calculateNum() {
        if(detailList != null) {
            getGoodsNumMap().clear();
            for (WaterCarDetailResponse waterCarDetailResponse : detailList) {
                getGoodsNumMap().put(waterCarDetailResponse.getGoodsId(), waterCarDetailResponse);
            }

            getGoodsSizeNumMap().clear();
            for (WaterCarDetailResponse waterCarDetailResponse : detailList) {
                // Two details with goods id 7, the same sale string and quantities 2 and 3 share
                // one key, so that key ends at 5.
                String key = waterCarDetailResponse.getGoodsId() + "_" + Helper.StrUtil.getSaleString(waterCarDetailResponse.getGoodsDetail());
                Integer num = getGoodsSizeNumMap().get(key);
                // The first detail seen for a key starts from zero.
                int newNum = num == null ? 0 : num;
                getGoodsSizeNumMap().put(key, newNum + waterCarDetailResponse.getQuantity());
            }

            getCategoryNumMap().clear();
            // Going through getCategoryList turns a null categoryList into an empty loop; a
            // repeated category id overwrites its earlier quantity rather than adding to it.
            for (WaterCategoryNum waterCategoryNum : getCategoryList()) {
                getCategoryNumMap().put(waterCategoryNum.getCategoryId(), waterCategoryNum.getQuantity());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<WaterCategoryNum> getCategoryList() {
        if(categoryList == null) {
            categoryList = new ArrayList<>();
        }
        return categoryList;
    }

    public Map<Integer, Integer> getCategoryNumMap() {
        if(categoryNumMap == null) {
            categoryNumMap = new HashMap<>();
        }
        return categoryNumMap;
    }

    public List<WaterCarDetailResponse> getDetailList() {
        if(detailList == null) {
            detailList = new ArrayList<>();
        }
        return detailList;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public Map<Integer, WaterCarDetailResponse> getGoodsNumMap() {
        if(goodsNumMap == null) {
            goodsNumMap = new HashMap<>();
        }
        return goodsNumMap;
    }

    public Map<String, Integer> getGoodsSizeNumMap() {
        if(goodsSizeNumMap == null) {
            goodsSizeNumMap = new HashMap<>();
        }
        return goodsSizeNumMap;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getVenueAddress() {
        return venueAddress;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setCategoryList(List<WaterCategoryNum> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCategoryNumMap(Map<Integer, Integer> categoryNumMap) {
        this.categoryNumMap = categoryNumMap;
    }

    public void setDetailList(List<WaterCarDetailResponse> detailList) {
        this.detailList = detailList;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsNumMap(Map<Integer, WaterCarDetailResponse> goodsNumMap) {
        this.goodsNumMap = goodsNumMap;
    }

    public void setGoodsSizeNumMap(Map<String, Integer> goodsSizeNumMap) {
        this.goodsSizeNumMap = goodsSizeNumMap;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVenueAddress(String venueAddress) {
        this.venueAddress = venueAddress;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    /**
     * The write order here must match the read order in the Parcel constructor; adding a field
     * means changing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.detailList);
        dest.writeTypedList(this.categoryList);
        dest.writeInt(this.goodsNum);
        dest.writeDouble(this.totalAmount);
        dest.writeString(this.venueAddress);
        dest.writeString(this.venueName);
        if (this.goodsNumMap == null) {
            // -1 marks a null map, so the reader can tell it apart from an empty map of size 0.
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.goodsNumMap.size());
            for (Map.Entry<Integer, WaterCarDetailResponse> entry : this.goodsNumMap.entrySet()) {
                dest.writeInt(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        if (this.categoryNumMap == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.categoryNumMap.size());
            for (Map.Entry<Integer, Integer> entry : this.categoryNumMap.entrySet()) {
                dest.writeInt(entry.getKey());
                dest.writeInt(entry.getValue());
            }
        }
        if (this.goodsSizeNumMap == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.goodsSizeNumMap.size());
            for (Map.Entry<String, Integer> entry : this.goodsSizeNumMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeInt(entry.getValue());
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any mismatch misreads every
     * later value.
     */
    protected WaterCarInfoResponse(Parcel in) {
        this.detailList = in.createTypedArrayList(WaterCarDetailResponse.CREATOR);
        this.categoryList = in.createTypedArrayList(WaterCategoryNum.CREATOR);
        this.goodsNum = in.readInt();
        this.totalAmount = in.readDouble();
        this.venueAddress = in.readString();
        this.venueName = in.readString();
        int goodsNumMapSize = in.readInt();
        // A negative size restores null rather than an empty map, matching the -1 written for a
        // null map.
        if (goodsNumMapSize < 0) {
            this.goodsNumMap = null;
        } else {
            this.goodsNumMap = new HashMap<>();
            for (int i = 0; i < goodsNumMapSize; i++) {
                int key = in.readInt();
                // This class loader is used to resolve the class name that writeParcelable stored
                // with the value.
                WaterCarDetailResponse value = in.readParcelable(WaterCarDetailResponse.class.getClassLoader());
                this.goodsNumMap.put(key, value);
            }
        }
        int categoryNumMapSize = in.readInt();
        if (categoryNumMapSize < 0) {
            this.categoryNumMap = null;
        } else {
            this.categoryNumMap = new HashMap<>();
            for (int i = 0; i < categoryNumMapSize; i++) {
                int key = in.readInt();
                int value = in.readInt();
                this.categoryNumMap.put(key, value);
            }
        }
        int goodsSizeNumMapSize = in.readInt();
        if (goodsSizeNumMapSize < 0) {
            this.goodsSizeNumMap = null;
        } else {
            this.goodsSizeNumMap = new HashMap<>();
            for (int i = 0; i < goodsSizeNumMapSize; i++) {
                String key = in.readString();
                int value = in.readInt();
                this.goodsSizeNumMap.put(key, value);
            }
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<WaterCarInfoResponse> CREATOR = new Parcelable.Creator<WaterCarInfoResponse>() {
        @Override
        public WaterCarInfoResponse createFromParcel(Parcel source) {
            return new WaterCarInfoResponse(source);
        }

        @Override
        public WaterCarInfoResponse[] newArray(int size) {
            return new WaterCarInfoResponse[size];
        }
    };
}
