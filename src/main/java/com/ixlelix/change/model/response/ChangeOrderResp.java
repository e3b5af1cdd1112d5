/*
 * Carries one record of 24 fields between Android components by flattening it into a Parcel.
 * writeToParcel writes the fields one after another, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order. Nothing in the stream names a field, so position
 * alone ties each value to its field. Callers can also build an instance with the no-argument
 * constructor and the setters, and the getters return what was stored.
 */
package com.ixlelix.change.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeOrderResp implements Parcelable {

    /**
     * Reference fields start as null and numeric fields start as 0 until a setter or the Parcel
     * constructor fills them. Nulls survive the Parcel round trip because writeString and
     * readString carry null through.
     */
    private String address;
    private int applyId;
    private String birth;
    private String career;
    private String email;
    private long expireAt;

    private String faceImage;

    private int id;

    private String idcard;

    private int isOpenMonth;

    private long monthExpireAt;

    /**
     * Stored as a double and parcelled with writeDouble and readDouble, so the exact binary value
     * comes back unchanged.
     */
    private double monthPrice;

    private String name;

    private String nationality;

    private String openStr;

    private String phone;
    private int sex;

    private String urgentLinker;

    private int userId;

    private int venueId;

    private String venueName;

    private String venueVipCode;

    private int monthRefund;

    private int yearIsExpire;


    public String getAddress() {
        return address;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getBirth() {
        return birth;
    }

    public String getCareer() {
        return career;
    }

    public String getEmail() {
        return email;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public int getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public int getIsOpenMonth() {
        return isOpenMonth;
    }

    public long getMonthExpireAt() {
        return monthExpireAt;
    }

    public double getMonthPrice() {
        return monthPrice;
    }

    public int getMonthRefund() {
        return monthRefund;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getOpenStr() {
        return openStr;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public String getUrgentLinker() {
        return urgentLinker;
    }

    public int getUserId() {
        return userId;
    }

    public int getVenueId() {
        return venueId;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getVenueVipCode() {
        return venueVipCode;
    }

    public int getYearIsExpire() {
        return yearIsExpire;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIsOpenMonth(int isOpenMonth) {
        this.isOpenMonth = isOpenMonth;
    }

    public void setMonthExpireAt(long monthExpireAt) {
        this.monthExpireAt = monthExpireAt;
    }

    public void setMonthPrice(double monthPrice) {
        this.monthPrice = monthPrice;
    }

    public void setMonthRefund(int monthRefund) {
        this.monthRefund = monthRefund;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setOpenStr(String openStr) {
        this.openStr = openStr;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUrgentLinker(String urgentLinker) {
        this.urgentLinker = urgentLinker;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVenueId(int venueId) {
        this.venueId = venueId;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public void setVenueVipCode(String venueVipCode) {
        this.venueVipCode = venueVipCode;
    }

    public void setYearIsExpire(int yearIsExpire) {
        this.yearIsExpire = yearIsExpire;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only content this value marks.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor mirrors this order read for read, so any field added, removed or
     * moved here needs the same change there. For example, dropping the writeInt of applyId would
     * make readInt for applyId consume the start of the birth string and shift every later value.
     * The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeInt(this.applyId);
        dest.writeString(this.birth);
        dest.writeString(this.career);
        dest.writeString(this.email);
        // expireAt and monthExpireAt are written as longs and must be read with readLong. Reading
        // them as ints would take only half their bytes and misalign the rest of the stream.
        dest.writeLong(this.expireAt);
        dest.writeString(this.faceImage);
        dest.writeInt(this.id);
        dest.writeString(this.idcard);
        dest.writeInt(this.isOpenMonth);
        dest.writeLong(this.monthExpireAt);
        dest.writeDouble(this.monthPrice);
        dest.writeString(this.name);
        dest.writeString(this.nationality);
        dest.writeString(this.openStr);
        dest.writeString(this.phone);
        dest.writeInt(this.sex);
        dest.writeString(this.urgentLinker);
        dest.writeInt(this.userId);
        dest.writeInt(this.venueId);
        dest.writeString(this.venueName);
        dest.writeString(this.venueVipCode);
        // monthRefund and yearIsExpire come last in both methods. Appending new fields after them
        // leaves every earlier position untouched.
        dest.writeInt(this.monthRefund);
        dest.writeInt(this.yearIsExpire);
    }

    /**
     * Builds an empty instance for filling through setters.
     */
    public ChangeOrderResp() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading the 24 values in
     * exactly that order. Being protected, it is reached through CREATOR from outside the package
     * and subclasses.
     */
    protected ChangeOrderResp(Parcel in) {
        this.address = in.readString();
        this.applyId = in.readInt();
        this.birth = in.readString();
        this.career = in.readString();
        this.email = in.readString();
        this.expireAt = in.readLong();
        this.faceImage = in.readString();
        this.id = in.readInt();
        this.idcard = in.readString();
        this.isOpenMonth = in.readInt();
        this.monthExpireAt = in.readLong();
        this.monthPrice = in.readDouble();
        this.name = in.readString();
        this.nationality = in.readString();
        this.openStr = in.readString();
        this.phone = in.readString();
        this.sex = in.readInt();
        this.urgentLinker = in.readString();
        this.userId = in.readInt();
        this.venueId = in.readInt();
        this.venueName = in.readString();
        this.venueVipCode = in.readString();
        this.monthRefund = in.readInt();
        this.yearIsExpire = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR when reading a ChangeOrderResp from
     * a Parcel. Without it, unparcelling fails at run time.
     */
    public static final Parcelable.Creator<ChangeOrderResp> CREATOR = new Parcelable.Creator<ChangeOrderResp>() {
        @Override
        public ChangeOrderResp createFromParcel(Parcel source) {
            return new ChangeOrderResp(source);
        }

        @Override
        public ChangeOrderResp[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for when a Parcel holds
            // an array of these objects.
            return new ChangeOrderResp[size];
        }
    };
}
