/*
 * Holds no state: each static method hands its arguments straight to the customer-service SDK's
 * Unicorn entry point and returns what it returns, so the behaviour on null arguments or before
 * the SDK is set up is the SDK's own.
 */
package com.ixlelix.change.thirdsdk;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

/**
 * The app's one door to the customer-service SDK: user, options, the conversation screen and its
 * unread count.
 */
public class CustomerHelper {

    public static void setUserInfo(YSFUserInfo userInfo) {
        Unicorn.setUserInfo(userInfo);
    }

    public static void sendProductMessage(ProductDetail productDetail) {
        Unicorn.sendProductMessage(productDetail);
    }

    public static void updateOptions(YSFOptions options) {
        Unicorn.updateOptions(options);
    }

    /**
     * The title and source go through as given; the conversation screen is opened from the given
     * context.
     */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Unicorn.openServiceActivity(context, title, source);
    }

    /**
     * Read from the SDK on each call; nothing is cached here.
     */
    public static int getUnreadCount() {
        return Unicorn.getUnreadCount();
    }

    /**
     * @param add true to start listening, false to stop
     */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        Unicorn.addUnreadCountChangeListener(listener, add);
    }

    public static void logout() {
        Unicorn.logout();
    }

    public static void clearCache() {
        Unicorn.clearCache();
    }
}
