/*
 * Builds the app's server endpoint strings from one API base address. The page addresses are
 * derived from BASE_URL once, when the class initialises, while every getter reads BASE_URL on
 * each call, so reassigning BASE_URL later changes the getters' results but not the page
 * addresses. Each getter returns an absolute address when passed true and only the relative path
 * when passed false.
 */
package com.ixlelix.change.util;

public class Url {


    public static String BASE_URL = "https://api-v3.service.example/v4/";
    /**
     * Removing the "v4/" segment moves these pages to the host root, outside the versioned API
     * path. PRIVACY_POLICY_URL and PRIVACY_POLICY_SUMMARY_URL resolve to the same page.
     */
    public static String USER_AGREEMENT_URL = BASE_URL.replace("v4/", "") + "user-agreement.html";
    public static String PRIVACY_POLICY_URL = BASE_URL.replace("v4/", "") + "privacy-policy-summary.html";
    public static String ABOUT_PUMP_URL = BASE_URL.replace("v4/", "") + "about-pump.html";
    public static String COPYRIGHT_URL = BASE_URL.replace("v4/", "") + "copyright.html";
    public static String INFORMATION_COLLECTION_CHECKLIST_URL = BASE_URL.replace("v4/", "") + "information-collection-checklist.html";
    public static String INFORMATION_SHARING_CHECKLIST_URL = BASE_URL.replace("v4/", "") + "information-sharing-checklist.html";
    public static String PRIVACY_POLICY_SUMMARY_URL = BASE_URL.replace("v4/", "") + "privacy-policy-summary.html";

    public static String getActionUrl(boolean isDOLine){
        // Example: getActionUrl(false) returns "action", and true prefixes the full BASE_URL,
        // which ends in "v4/".
        return (isDOLine ? BASE_URL : "") + "action";
    }
    public static String getAnalyticsUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "statistics/share";
    }
    public static String getCartCouponUrls(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "coupon";
    }
    public static String getChannelUrl(boolean isDOLine){
        // Paths such as this one end with a slash, so text a caller appends becomes a new path
        // segment.
        return (isDOLine ? BASE_URL : "") + "channel/";
    }
    public static String getCollectionUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "collection/";
    }
    public static String getCommentUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "comment";
    }
    public static String getContentUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "content";
    }
    public static String getCouponUrls(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "coupon/draw";
    }
    public static String getCourseUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "course";
    }
    public static String getGoodsDescUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "store/goods/";
    }
    public static String getHomeContentUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "home/";
    }
    public static String getHomeSearchUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "search";
    }
    public static String getOrderUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "order";
    }
    public static String getPlayBackAnalyticsUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "statistics/playback";
    }
    public static String getProPlanUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "pro";
    }
    public static String getShopHomeUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "store";
    }
    public static String getSmsUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "smsAuth/send";
    }
    /**
     * Yields the same string as getHomeSearchUrl.
     */
    public static String getTabHomeSearchUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") +"search";
    }
    public static String getUserUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "user";
    }
    public static String getVipUrl(boolean isDOLine){
        return (isDOLine ? BASE_URL : "") + "vip";
    }
}
