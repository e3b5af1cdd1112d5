// One venue coupon (code, text, par value, expiry in epoch seconds, status 0 unused); Parcelable, as the coupon picker returns it in an Intent.
package com.ixlelix.change.mycoupon;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public class VenueDyCouponsResp implements Parcelable, MultiItemEntity {
    private Integer id;
    private String code;
    private String content;
    /**
     * Boxed Long, so a coupon with no expiry set holds null rather than 0.
     */
    private Long expireTime;
    private Double parValue;
    private Integer status;

    public VenueDyCouponsResp() {
    }

    /**
     * Every boxed field goes through readValue, so a null written by writeValue comes back as
     * null; the reads follow writeToParcel's order exactly.
     */
    protected VenueDyCouponsResp(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        code = in.readString();
        content = in.readString();
        // The cast holds only while writeToParcel writes expireTime at this same position.
        expireTime = (Long) in.readValue(Long.class.getClassLoader());
        parValue = (Double) in.readValue(Double.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Lets an Intent or Bundle rebuild the coupon; Android finds it by the field name CREATOR.
     */
    public static final Creator<VenueDyCouponsResp> CREATOR = new Creator<VenueDyCouponsResp>() {
        @Override
        public VenueDyCouponsResp createFromParcel(Parcel in) {
            return new VenueDyCouponsResp(in);
        }

        @Override
        public VenueDyCouponsResp[] newArray(int size) {
            return new VenueDyCouponsResp[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so unlike writeInt it can carry null for these
        // boxed fields.
        dest.writeValue(id);
        dest.writeString(code);
        dest.writeString(content);
        dest.writeValue(expireTime);
        dest.writeValue(parValue);
        dest.writeValue(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The coupon list lays rows out by status. */
    @Override
    public int getItemType() {
        // A null status maps to 0, so unboxing never throws; for example, status 2 gives type 2
        // and null gives 0, the same type as an unused coupon.
        return status == null ? 0 : status;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public Double getParValue() {
        return parValue;
    }

    public void setParValue(Double parValue) {
        this.parValue = parValue;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
