/*
 * Bridge object whose @JavascriptInterface methods page script can call; most forward to an
 * H5JsResultCallback and do nothing when it is null. unityLoaded returns the login token (an empty
 * string when logged out) and also pushes it into the page through a generated script. fileread
 * hands H5FileStorage's result to callJsFunction, while filewrite stores directly without the
 * callback.
 */
package com.ixlelix.change.h5;

import android.webkit.JavascriptInterface;

import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.h5.store.H5FileStorage;
import com.ixlelix.change.util.Helper;

public class H5JSInterface {
    private static final String TAG = "H5JSInterface";

    H5JsResultCallback callback;

    public H5JSInterface(H5JsResultCallback cb) {
        callback = cb;
    }

    @JavascriptInterface
    public void goBack() {
        if (callback != null)
            callback.goback();
    }

    @JavascriptInterface
    public void shareWx(String args) {
        if (callback != null)
            callback.shareWx(args);
    }

    @JavascriptInterface
    public String unityLoaded() {
        // Null when the user is not logged in, which the return value turns into an empty string.
        String token = UserDataManager.isLogin() ? UserDataManager.getToken() : null;

        if (callback != null) {
            // The script calls SendMessage on the page's myUnityInstance object, with the token
            // passed through Helper.StrUtil.getSaleString inside a single-quoted argument.
            String script = "myUnityInstance.SendMessage('TokenReceiver', 'ReceiveToken', '"
                    + Helper.StrUtil.getSaleString(token) + "');";
            callback.callJsFunction(script);
        }

        return token != null ? token : "";
    }

    @JavascriptInterface
    public void openStoreTab() {
        if (callback != null)
            callback.openStoreTab();
    }


    @JavascriptInterface
    public void fileread(String key) {
        // The result string is handed to callJsFunction unchanged, and the callback is checked
        // when the result arrives, not when the call is made.
        H5FileStorage.read(key, s -> {
            if (callback != null)
                callback.callJsFunction(s);
        });
    }

    @JavascriptInterface
    public void filewrite(String kv) {
        H5FileStorage.write(kv);
    }

    /**
     * 购买课程
     */
    @JavascriptInterface
    public void buyCoachSpace(String course_space_id) {
        if (callback != null)
            callback.cashier(course_space_id);
    }

    /**
     * 保存图片到相册
     */
    @JavascriptInterface
    public void saveImageToAlbum(String imgUrl) {
        if (callback != null)
            callback.saveImageToAlbum(imgUrl);
    }

}
