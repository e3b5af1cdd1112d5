/*
 * Holds the settings for one image-pick job: output directory and file name, target width and
 * height, a gallery flag and a byte limit. Each setter returns the same instance so calls can be
 * chained. getDefault fills every field, while the bare constructor leaves the ints at 0 and the
 * strings null. writeToParcel and the private Parcel constructor must handle the six fields in the
 * same order.
 */
package com.ixlelix.change.h5.imagechooser;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixlelix.change.h5.filehelper.VZFileCacheUtil;

/**
 * @FileName: com.ixlelix.change.h5.imagechooser.ImageChooserOption.java
 */

public class ImageChooserOption implements Parcelable {

    private String outputDir;
    private String outputName;
    /**
     * A width or height of 0 makes the processors' scale calculations skip downsampling.
     */
    private int targetWidth;
    private int targetHeight;
    private boolean addToGallery;
    /**
     * Byte limit for the processors' JPEG quality loop; 0 makes compressBitmapQuality return its
     * input unchanged.
     */
    private int maxBytes;

    public static final Creator<ImageChooserOption> CREATOR = new Creator<ImageChooserOption>() {
        @Override
        public ImageChooserOption createFromParcel(Parcel source) {
            return new ImageChooserOption(source);
        }

        @Override
        public ImageChooserOption[] newArray(int size) {
            return new ImageChooserOption[size];
        }
    };

    /**
     * Every default job writes to the same name in the external cache dir, and the processor opens
     * it with append false, so each save replaces the last; the limit is 2 × 1024 × 1024 = 2097152
     * bytes.
     */
    public static ImageChooserOption getDefault(Context context) {
        return new ImageChooserOption()
                .outputDir(VZFileCacheUtil.getExternalCacheDir(context).getAbsolutePath())
                .outputName("img_default_capture_cache.jpg")
                .targetWidth(480)
                .targetHeight(800)
                .addToGallery(true)
                .maxBytes(2 * 1024 * 1024);
    }

    @Override
    public String toString() {
        return "outputDir:" + outputDir
                + ", outputName:" + outputName
                + ", targetWidth:" + targetWidth
                + ", targetHeight:" + targetHeight
                + ", addToGallery:" + addToGallery
                + ", maxBytes:" + (maxBytes / 1024) + "KB";
    }

    public ImageChooserOption() {

    }

    public ImageChooserOption outputDir(String outputDir) {
        this.outputDir = outputDir;
        return this;
    }

    public ImageChooserOption outputName(String outputName) {
        this.outputName = outputName;
        return this;
    }

    public ImageChooserOption targetWidth(int targetWidth) {
        this.targetWidth = targetWidth;
        return this;
    }

    public ImageChooserOption targetHeight(int targetHeight) {
        this.targetHeight = targetHeight;
        return this;
    }

    public ImageChooserOption addToGallery(boolean addToGallery) {
        this.addToGallery = addToGallery;
        return this;
    }

    public ImageChooserOption maxBytes(int maxBytes) {
        this.maxBytes = maxBytes;
        return this;
    }

    public String getOutputDir() {
        return outputDir;
    }

    public int getTargetWidth() {
        return targetWidth;
    }

    public int getTargetHeight() {
        return targetHeight;
    }

    public boolean isAddToGallery() {
        return addToGallery;
    }

    public int getMaxBytes() {
        return maxBytes;
    }

    public String getOutputName() {
        return outputName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.outputDir);
        dest.writeString(this.outputName);
        dest.writeInt(this.targetWidth);
        dest.writeInt(this.targetHeight);
        // The flag is sent as 1 or 0 and read back by comparing with 1.
        dest.writeInt(this.addToGallery ? 1 : 0);
        dest.writeInt(this.maxBytes);
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering one side shifts every later
     * field.
     */
    private ImageChooserOption(Parcel in) {
        this.outputDir = in.readString();
        this.outputName = in.readString();
        this.targetWidth = in.readInt();
        this.targetHeight = in.readInt();
        this.addToGallery = in.readInt() == 1;
        this.maxBytes = in.readInt();
    }
}
