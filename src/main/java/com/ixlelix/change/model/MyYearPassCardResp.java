/*
 * Holds the details of a year pass and a month card as one mutable record. It covers applicant
 * identity fields, a button code with its texts, channel and code, and prices, expiry times and
 * expiry and opening flags for both cards. The record moves between Android components as a
 * Parcelable, writing and reading all 25 fields in one fixed order, and toJson turns it into JSON
 * with Gson. Each getter and setter reads or writes a single field directly.
 */
package com.ixlelix.change.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.Gson;

/**
 * description:年票详细
 */

@Keep
public class MyYearPassCardResp implements Parcelable {
    /**
     * 申请id
     */
    private int applyId;
    /**
     * 生日
     */
    private String birth;
    /**
     * 按钮代码
     */
    private int buttonStatus;
    /**
     * 按钮文字
     */
    private String buttonText;
    /**
     * 按钮下方提示文案
     */
    private String buttonTips;
    /**
     * 年票渠道
     */
    private String channel;
    /**
     * 编码
     */
    private String code;
    /**
     * 申请描述文案
     */
    private String describes;
    /**
     * 点开详情的链接
     */
    private String detail;
    /**
     * 头像
     */
    private String faceImage;
    /**
     * 身份证号
     */
    private String idcard;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 月卡到期时间
     */
    private long monthExpireAt;
    /**
     * 月卡是否到期
     */
    private int monthIsExpire;
    /**
     * 月卡是否开通
     */
    private int monthOpen;
    /**
     * 月卡价格
     */
    private double monthPrice;
    /**
     * 姓名
     */
    private String name;
    /**
     * 开通次卡描述文案
     */
    private String openStr;
    /**
     * 原价
     */
    private double originPrice;
    /**
     * 价格
     */
    private double price;
    /**
     * 标题
     */
    private String title;
    /**
     * 紧急联系人手机号
     */
    private String urgentLinker;
    /**
     * 年票到期时间
     */
    private long yearExpireAt;
    /**
     * 年票是否到期
     */
    private int yearIsExpire;
    /**
     * 年票是否开通
     */
    private int yearOpen;

    /**
     * No-arg constructor for an empty instance: every String stays null and every number 0 until
     * set.
     */
    public MyYearPassCardResp() {
    }

    /**
     * Returns 0 because no field is a file descriptor, the only content flag Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getBirth() {
        return birth;
    }

    public int getButtonStatus() {
        return buttonStatus;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonTips() {
        return buttonTips;
    }

    public String getChannel() {
        return channel;
    }

    public String getCode() {
        return code;
    }

    public String getDescribes() {
        return describes;
    }

    public String getDetail() {
        return detail;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * A primitive long is 0 until set, so 0 cannot be told apart from an explicit 0 value.
     */
    public long getMonthExpireAt() {
        return monthExpireAt;
    }

    /**
     * Flag carried as an int; this class gives its values no meaning and only stores them.
     */
    public int getMonthIsExpire() {
        return monthIsExpire;
    }

    public int getMonthOpen() {
        return monthOpen;
    }

    public double getMonthPrice() {
        return monthPrice;
    }

    public String getName() {
        return name;
    }

    public String getOpenStr() {
        return openStr;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getUrgentLinker() {
        return urgentLinker;
    }

    public long getYearExpireAt() {
        return yearExpireAt;
    }

    public int getYearIsExpire() {
        return yearIsExpire;
    }

    public int getYearOpen() {
        return yearOpen;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setButtonStatus(int buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonTips(String buttonTips) {
        this.buttonTips = buttonTips;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMonthExpireAt(long monthExpireAt) {
        this.monthExpireAt = monthExpireAt;
    }

    public void setMonthIsExpire(int monthIsExpire) {
        this.monthIsExpire = monthIsExpire;
    }

    public void setMonthOpen(int monthOpen) {
        this.monthOpen = monthOpen;
    }

    public void setMonthPrice(double monthPrice) {
        this.monthPrice = monthPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenStr(String openStr) {
        this.openStr = openStr;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrgentLinker(String urgentLinker) {
        this.urgentLinker = urgentLinker;
    }

    public void setYearExpireAt(long yearExpireAt) {
        this.yearExpireAt = yearExpireAt;
    }

    public void setYearIsExpire(int yearIsExpire) {
        this.yearIsExpire = yearIsExpire;
    }

    public void setYearOpen(int yearOpen) {
        this.yearOpen = yearOpen;
    }

    /**
     * 对象转json
     */
    public String toJson() {
        // Creates a new Gson on each call and serializes the fields by reflection. Under Gson's
        // defaults, null fields are left out and the static CREATOR is skipped, and @Keep keeps
        // the written names as declared.
        return new Gson().toJson(this);
    }

    /**
     * Writes all 25 fields in declaration order. The Parcel constructor must read them back with
     * the same types in the same order, because a Parcel stores no field names and one mismatch
     * shifts every later value. A new field must be added at the same position in both methods;
     * flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.applyId);
        // writeString accepts null, and readString returns it as null, so text fields that were
        // never set survive the round trip.
        dest.writeString(this.birth);
        dest.writeInt(this.buttonStatus);
        dest.writeString(this.buttonText);
        dest.writeString(this.buttonTips);
        dest.writeString(this.channel);
        dest.writeString(this.code);
        dest.writeString(this.describes);
        dest.writeString(this.detail);
        dest.writeString(this.faceImage);
        dest.writeString(this.idcard);
        dest.writeString(this.mobile);
        dest.writeLong(this.monthExpireAt);
        dest.writeInt(this.monthIsExpire);
        dest.writeInt(this.monthOpen);
        dest.writeDouble(this.monthPrice);
        dest.writeString(this.name);
        dest.writeString(this.openStr);
        dest.writeDouble(this.originPrice);
        dest.writeDouble(this.price);
        dest.writeString(this.title);
        dest.writeString(this.urgentLinker);
        dest.writeLong(this.yearExpireAt);
        dest.writeInt(this.yearIsExpire);
        dest.writeInt(this.yearOpen);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading int, String, long and
     * double values in exactly the written order; CREATOR calls it when unparceling.
     */
    protected MyYearPassCardResp(Parcel in) {
        this.applyId = in.readInt();
        this.birth = in.readString();
        this.buttonStatus = in.readInt();
        this.buttonText = in.readString();
        this.buttonTips = in.readString();
        this.channel = in.readString();
        this.code = in.readString();
        this.describes = in.readString();
        this.detail = in.readString();
        this.faceImage = in.readString();
        this.idcard = in.readString();
        this.mobile = in.readString();
        // Read as a long because writeToParcel wrote it with writeLong; reading an int here would
        // misalign every value after it.
        this.monthExpireAt = in.readLong();
        this.monthIsExpire = in.readInt();
        this.monthOpen = in.readInt();
        this.monthPrice = in.readDouble();
        this.name = in.readString();
        this.openStr = in.readString();
        this.originPrice = in.readDouble();
        this.price = in.readDouble();
        this.title = in.readString();
        this.urgentLinker = in.readString();
        this.yearExpireAt = in.readLong();
        this.yearIsExpire = in.readInt();
        this.yearOpen = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field when unparceling; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<MyYearPassCardResp> CREATOR = new Parcelable.Creator<MyYearPassCardResp>() {
        @Override
        public MyYearPassCardResp createFromParcel(Parcel source) {
            return new MyYearPassCardResp(source);
        }

        @Override
        public MyYearPassCardResp[] newArray(int size) {
            return new MyYearPassCardResp[size];
        }
    };
}
