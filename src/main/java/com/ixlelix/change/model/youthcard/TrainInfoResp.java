/*
 * Holds nine string fields of personal and parent details, plus an isRequired flag, and can be
 * passed through a Parcel. isYouthCardInfoValid checks that every string field is filled in, and
 * needFillInfo reads the flag. writeToParcel and the Parcel constructor handle all ten fields in
 * one fixed order.
 */
package com.ixlelix.change.model.youthcard;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class TrainInfoResp implements Parcelable {
    private String birth;
    private String channel;
    private String idcard;

    private String mobile;
    private String name;
    private String urgentLinker;
    private String faceImage;
    private String parentName;
    private String parentIdcard;

    /**
     * 是否需要填写信息，1：需要
     */
    private int isRequired;

    public TrainInfoResp() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getBirth() {
        return birth;
    }

    public String getChannel() {
        return channel;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public String getIdcard() {
        return idcard;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getParentIdcard() {
        return parentIdcard;
    }

    public String getParentName() {
        return parentName;
    }

    public String getUrgentLinker() {
        return urgentLinker;
    }

    /**
     * Returns true only when all nine strings are non-null and non-empty. TextUtils.isEmpty treats
     * null and "" alike, but a string of spaces counts as filled in.
     */
    public boolean isYouthCardInfoValid() {
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(birth) && !TextUtils.isEmpty(idcard) && !TextUtils.isEmpty(mobile)
                && !TextUtils.isEmpty(channel) && !TextUtils.isEmpty(urgentLinker) && !TextUtils.isEmpty(faceImage)
                && !TextUtils.isEmpty(parentName) && !TextUtils.isEmpty(parentIdcard);
    }

    /**
     * Only 1 means required; 0, the default when the value is never set, and any other number give
     * false.
     */
    public boolean needFillInfo() {
        return this.isRequired == 1;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentIdcard(String parentIdcard) {
        this.parentIdcard = parentIdcard;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setUrgentLinker(String urgentLinker) {
        this.urgentLinker = urgentLinker;
    }


    /**
     * Writes the nine strings and then isRequired, in the order the Parcel constructor reads them;
     * a field added here must also be read there in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.birth);
        dest.writeString(this.channel);
        dest.writeString(this.idcard);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.urgentLinker);
        dest.writeString(this.faceImage);
        dest.writeString(this.parentName);
        dest.writeString(this.parentIdcard);
        dest.writeInt(this.isRequired);
    }

    /**
     * Reading out of order would put each value into the wrong field, since all nine are plain
     * strings with no labels.
     */
    protected TrainInfoResp(Parcel in) {
        this.birth = in.readString();
        this.channel = in.readString();
        this.idcard = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.urgentLinker = in.readString();
        this.faceImage = in.readString();
        this.parentName = in.readString();
        this.parentIdcard = in.readString();
        this.isRequired = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<TrainInfoResp> CREATOR = new Parcelable.Creator<TrainInfoResp>() {
        @Override
        public TrainInfoResp createFromParcel(Parcel source) {
            return new TrainInfoResp(source);
        }

        @Override
        public TrainInfoResp[] newArray(int size) {
            return new TrainInfoResp[size];
        }
    };
}
