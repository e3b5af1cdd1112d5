/*
 * Runs the same pipeline as ImageChooserProcessor on an AsyncTask: decode the picked file
 * downsampled toward the target size, lower the JPEG quality until the bytes fit maxBytes, rotate
 * by the EXIF orientation and save, reporting each stage to the listener on the main thread. It
 * differs in three ways. The sample size is a power of two, the quality loop tries 90 first, and
 * the output keeps the input file's own name inside the option's output directory instead of using
 * outputName.
 */
package com.ixlelix.change.h5.imagechooser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @FileName: com.ixlelix.change.h5.imagechooser.ImageSizeProcessor.java
 */
public class ImageSizeProcessor extends AsyncTask{

    private String imagePath;

    private ImageChooserOption option;

    private OnImageChoosenListener listener;

    /**
     * Handed back unchanged through onError; nothing else reads it.
     */
    private int chooseType;
    private final static String TAG = "ImageSizeProcessor";
    private long DEFAULT_SIZE = 512000;

    public ImageSizeProcessor(String imagePath, ImageChooserOption option
            , OnImageChoosenListener listener, int chooseType) {
        this.imagePath = imagePath;
        this.option = option;
        this.listener = listener;
        this.chooseType = chooseType;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        if (listener != null) {
            listener.onProcessing();
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        if (listener != null) {
            if (o != null) {
                listener.onSuccess((String) o);
            } else {
                listener.onError(chooseType);
            }
        } else {
            Log.d(TAG, "Image chooser listener is null");
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        Log.d(TAG, option.toString());
        // Triggers a single onProcessing on the main thread before decoding.
        publishProgress();
        Bitmap bitmap = null;
        Bitmap compressedBitmap = null;
        try {
            // This is the two-dimension overload, so the sample size comes from calculateScale,
            // not from the file size.
            bitmap = resizeBitmap(imagePath, option.getTargetWidth(), option.getTargetHeight());
            compressedBitmap = compressBitmapQuality(bitmap, option.getMaxBytes());
            // Read from the source path, because the decoded bitmaps carry no EXIF data and the
            // saved JPEG is written from pixels alone.
            int rotateDegree = caculateRotateDegree(imagePath);
            if (rotateDegree != 0) {
                bitmap = rotateNewBitmap(compressedBitmap, rotateDegree);
                compressedBitmap.recycle();
            } else {
                // Both locals now share one bitmap; the isRecycled check in finally keeps it from
                // being recycled twice.
                bitmap = compressedBitmap;
            }
            // The substring keeps its leading separator, so /x/y/a.jpg gives /a.jpg and the saved
            // path is outDir, two separators, then a.jpg. A path with no separator makes
            // lastIndexOf return -1, substring throws, and the job ends in onError.
            String imageName = imagePath.substring(imagePath.lastIndexOf(File.separator));
            String compressedBitmapPath = saveToOutDir(bitmap, option.getOutputDir()
                    , imageName);
            Log.d(TAG, "processed image path:" + compressedBitmapPath);
            return compressedBitmapPath;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (compressedBitmap != null && !compressedBitmap.isRecycled()) {
                compressedBitmap.recycle();
            }
        }
        return null;
    }


    /**
     * Derives inSampleSize from the file size instead of the dimensions. A 3000 KB file with
     * maxBytes 2097152 gives 3000 / 2048 = 1, and a 6000 KB file gives 2. A maxBytes below 1024
     * makes the divisor 0 and throws ArithmeticException. A missing file returns null before any
     * decode.
     */
    private Bitmap resizeBitmap(String imagePath, int maxBytes) {
        File file = new File(imagePath);
        if (!file.exists()) {
            return null;
        }
        long size = file.length();
        long sizeK = size / 1024;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap result = null;
        // This bounds-only pass fills outWidth and outHeight for the log below without allocating
        // pixels.
        BitmapFactory.decodeFile(imagePath, options);
        int scale = (int) (sizeK / (maxBytes / 1024));
        if (scale == 0) {
            scale = 1;
        }
        Log.d(TAG, "origin bitmap width:" + options.outWidth + ",height:" + options.outHeight + ",fileSize:" + sizeK);
        Log.d(TAG, "scale:" + scale);
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        result = BitmapFactory.decodeFile(imagePath, options);
        Log.d(TAG, "scaled bitmap width:" + options.outWidth + ",height:" + options.outHeight);
        return result;
    }

    /**
     * Doubles inSampleSize while both halved sides, divided by it, still exceed the target. For
     * 4000×3000 into 480×800 the halves are 2000 and 1500: at 1, 2000 > 480 and 1500 > 800, so it
     * becomes 2; at 2, 750 is not above 800, so it stops at 2. An image that already fits, or a
     * target of 0, gives 1.
     */
    private int calculateScale(BitmapFactory.Options options, int targetWidth, int targetHeight) {
        if (targetWidth != 0 && targetHeight != 0) {
            int w = options.outWidth;
            int h = options.outHeight;
            int inSampleSize = 1;

            if (w > targetWidth || h > targetHeight) {
                int halfW = w / 2;
                int halfH = h / 2;

                while ((halfW / inSampleSize) > targetWidth && (halfH / inSampleSize) > targetHeight) {
                    inSampleSize *= 2;
                }
            }
            return inSampleSize;
        } else {
            return 1;
        }
    }

    /**
     * Only the three pure-rotation EXIF values map to degrees; normal, missing and mirrored
     * orientations give 0, and an unreadable file throws IOException.
     */
    private int caculateRotateDegree(String imagePath) throws IOException {
        int degree = 0;
        ExifInterface exif = new ExifInterface(imagePath);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION
                , ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;

        }
        return degree;
    }

    private Bitmap resizeBitmap(String imagePath, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions; the second decodes with the computed
        // inSampleSize and returns null if the file cannot be decoded.
        options.inJustDecodeBounds = true;
        Bitmap result = null;
        BitmapFactory.decodeFile(imagePath, options);
        int scale = calculateScale(options, targetWidth, targetHeight);
        Log.d(TAG, "origin bitmap width:" + options.outWidth + ",height:" + options.outHeight);
        Log.d(TAG, "scale:" + scale);
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        result = BitmapFactory.decodeFile(imagePath, options);
        Log.d(TAG, "scaled bitmap width:" + options.outWidth + ",height:" + options.outHeight);
        return result;
    }

    /**
     * quality is a byte limit, and 0 returns the input unchanged. The loop encodes at 100, then
     * 90, 80 and so on down to 0, stopping once the bytes fit; the quality-0 bytes are used even
     * if still over. The returned bitmap is decoded from those bytes and carries their loss.
     */
    private Bitmap compressBitmapQuality(Bitmap bitmap, int quality) {
        if (quality == 0) {
            return bitmap;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int tempQuality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, tempQuality, byteArrayOutputStream);
        while (byteArrayOutputStream.toByteArray().length > quality && tempQuality > 0) {
            byteArrayOutputStream.reset();
            tempQuality -= 10;
            Log.d(TAG, "quality:" + tempQuality);
            bitmap.compress(Bitmap.CompressFormat.JPEG, tempQuality, byteArrayOutputStream);
        }
        byte[] data = byteArrayOutputStream.toByteArray();
        Log.d(TAG, "compressed length:" + data.length / 1024 + "KB");

        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    private Bitmap rotateNewBitmap(Bitmap bitmap, int degree) {
        if (degree != 0 && bitmap != null) {
            Matrix m = new Matrix();
            // createBitmap with a rotation matrix sizes its output to the rotated bounds, so 90
            // and 270 swap width and height.
            m.setRotate(degree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), m, true);
        }
        return bitmap;
    }

    private Bitmap rotateBitmap(Bitmap bm, int degree) {
        Matrix matrix = new Matrix();
        // Rotates about the centre, then translates so the source origin lands at (targetX,
        // targetY) on a canvas whose width and height are swapped.
        matrix.setRotate(degree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        float targetX, targetY;
        if (degree == 90) {
            targetX = bm.getHeight();
            targetY = 0;
        } else {
            targetX = bm.getHeight();
            targetY = bm.getWidth();
        }

        final float[] values = new float[9];
        matrix.getValues(values);

        // These are the translation terms of the centred rotation; subtracting them in
        // postTranslate leaves exactly targetX and targetY.
        float x1 = values[Matrix.MTRANS_X];
        float y1 = values[Matrix.MTRANS_Y];

        matrix.postTranslate(targetX - x1, targetY - y1);

        Bitmap canvasBitmap = Bitmap.createBitmap(bm.getHeight(), bm.getWidth(), Bitmap
                .Config.ARGB_8888);

        Paint paint = new Paint();
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawBitmap(bm, matrix, paint);

        return canvasBitmap;
    }

    private String saveToOutDir(Bitmap bitmap, String outDir, String outName) throws FileNotFoundException {
        String bitmapPath = outDir + File.separator + outName;
        // Append false truncates any existing file, and a missing directory throws
        // FileNotFoundException; a false compress result returns null instead of the path.
        FileOutputStream temp = new FileOutputStream(bitmapPath, false);
        try {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, temp) ? bitmapPath : null;
        } finally {
            try {
                // A close failure is only printed and does not change the returned path.
                temp.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * execute may be called only once per instance, from the main thread; with a null listener
     * nothing runs and no callback fires.
     */
    public void process() {
        if (listener != null) {
            execute();
        }
    }
}
