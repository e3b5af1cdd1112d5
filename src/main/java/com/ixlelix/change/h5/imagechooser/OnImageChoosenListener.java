/*
 * Receives a processor's start, progress, saved-path success and chooseType failure callbacks on
 * the main thread.
 */
package com.ixlelix.change.h5.imagechooser;

import android.content.Context;

public interface OnImageChoosenListener {

    void onStart();

    void onProcessing();

    void onSuccess(String imageFilePath);

    void onError(int chooseType);

    void onNotImgFile(Context context);

}
