/*
 * Receiver for the page calls H5JSInterface forwards, one method per bridge action, plus
 * callJsFunction for sending script back.
 */
package com.ixlelix.change.h5;

public interface H5JsResultCallback {
    void cashier(String courseSpaceId);

    void goback();

    void openStoreTab();

    void shareWx(String args);

    void saveImageToAlbum(String imgUrl);

    void callJsFunction(String method);
}
