/*
 * Parcelable data holder for one application record, with plain getters and setters, one
 * completeness check, and Parcel marshalling so the object can be written into and rebuilt from a
 * Parcel. isFromInfoValid checks only a subset of the fields. writeToParcel and the Parcel
 * constructor copy all 22 fields in the same fixed order, and CREATOR is the entry Android uses to
 * rebuild instances.
 */
package com.ixlelix.change.data.changevip;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Description:
 * 变成vip申请信息
 */
public class ChangeApplyDetail implements Parcelable {

    private String address;
    /**
     * Date-like fields differ by type: birth is a String, while createdAt, signAt and updatedAt
     * are longs; none are converted here.
     */
    private String birth;
    private String career;
    private long createdAt;
    private String email;
    private int id;
    private String idcard;
    private String name;
    private String nationality;
    private String phone;
    private int sex;
    private long signAt;
    private String signFileId;
    private String signFlowId;
    private String signShortUrl;
    private String signUrl;
    private int status;
    private long updatedAt;
    private String urgentLinker;
    private int userId;
    private int venueId;
    private String faceUrl;

    /**
     * The public no-argument constructor leaves every field at its default (0 or null); the Parcel
     * constructor below is the only other way to build one.
     */
    public ChangeApplyDetail() {
    }

    public String getAddress() {
        return address;
    }

    public String getBirth() {
        return birth;
    }

    public String getCareer() {
        return career;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public long getSignAt() {
        return signAt;
    }

    public String getSignFileId() {
        return signFileId;
    }

    public String getSignFlowId() {
        return signFlowId;
    }

    public String getSignShortUrl() {
        return signShortUrl;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdatedAt() {
        return updatedAt;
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

    /**
     * True only when name, phone, idcard, urgentLinker and faceUrl are all non-null and non-empty
     * and sex is exactly 1 or 2. Address, birth, career, email and nationality are not checked.
     * Example: every string filled but sex still at its default 0 gives false, and sex 2 with
     * faceUrl "" also gives false.
     */
    public boolean isFromInfoValid() {
        return !TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(idcard)
                && (sex == 1 || sex == 2)
                && !TextUtils.isEmpty(urgentLinker)
                && !TextUtils.isEmpty(faceUrl);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignAt(long signAt) {
        this.signAt = signAt;
    }

    public void setSignFileId(String signFileId) {
        this.signFileId = signFileId;
    }

    public void setSignFlowId(String signFlowId) {
        this.signFlowId = signFlowId;
    }

    public void setSignShortUrl(String signShortUrl) {
        this.signShortUrl = signShortUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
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


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format. The Parcel constructor reads values back by position,
        // not by name, so any field added, removed or reordered here must change there at the same
        // position, or later values land in the wrong fields. Null strings are allowed, and
        // readString returns them as null.
        dest.writeString(this.address);
        dest.writeString(this.birth);
        dest.writeString(this.career);
        dest.writeLong(this.createdAt);
        dest.writeString(this.email);
        dest.writeInt(this.id);
        dest.writeString(this.idcard);
        dest.writeString(this.name);
        dest.writeString(this.nationality);
        dest.writeString(this.phone);
        dest.writeInt(this.sex);
        dest.writeLong(this.signAt);
        dest.writeString(this.signFileId);
        dest.writeString(this.signFlowId);
        dest.writeString(this.signShortUrl);
        dest.writeString(this.signUrl);
        dest.writeInt(this.status);
        dest.writeLong(this.updatedAt);
        dest.writeString(this.urgentLinker);
        dest.writeInt(this.userId);
        dest.writeInt(this.venueId);
        dest.writeString(this.faceUrl);
    }

    /**
     * Reads the 22 values in exactly the order writeToParcel wrote them, and the types must match
     * too: for example, createdAt is read with readLong because it was written with writeLong.
     */
    protected ChangeApplyDetail(Parcel in) {
        this.address = in.readString();
        this.birth = in.readString();
        this.career = in.readString();
        this.createdAt = in.readLong();
        this.email = in.readString();
        this.id = in.readInt();
        this.idcard = in.readString();
        this.name = in.readString();
        this.nationality = in.readString();
        this.phone = in.readString();
        this.sex = in.readInt();
        this.signAt = in.readLong();
        this.signFileId = in.readString();
        this.signFlowId = in.readString();
        this.signShortUrl = in.readString();
        this.signUrl = in.readString();
        this.status = in.readInt();
        this.updatedAt = in.readLong();
        this.urgentLinker = in.readString();
        this.userId = in.readInt();
        this.venueId = in.readInt();
        this.faceUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to unmarshal the class; without it, reading a
     * ChangeApplyDetail from a Parcel fails at runtime.
     */
    public static final Creator<ChangeApplyDetail> CREATOR = new Creator<ChangeApplyDetail>() {
        @Override
        public ChangeApplyDetail createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which consumes the values in write
            // order.
            return new ChangeApplyDetail(source);
        }

        @Override
        public ChangeApplyDetail[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Android to fill
            // when unmarshalling arrays.
            return new ChangeApplyDetail[size];
        }
    };
}
