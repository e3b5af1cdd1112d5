/*
 * String constants used as routing names. Callers compare them with String equals, which is
 * case-sensitive, so mixed-case values such as userLevel, goodsTypes and taskCenter must match
 * exactly. Several pairs differ only by a trailing s, such as channel and channels, goodsType and
 * goodsTypes, or brand and brands, so each pair names two separate routes.
 */
package com.ixlelix.change.util;

public class SchemeHostUtil {
    public static final String WEB = "web";
    public static final String HOME = "home";
    public static final String CHANNELS = "channels";
    public static final String IMAGE = "image";
    public static final String CHANNEL = "channel";
    public static final String COURSE = "course";
    public static final String CONTENT = "content";
    public static final String QUIZZES = "quizzes";
    public static final String ARTICLES = "articles";
    public static final String VIDEO = "video";
    public static final String TOPICS = "topics";
    public static final String DRAW = "draw";
    public static final String CART = "cart";
    public static final String ORDERS = "orders";
    public static final String COUPONS = "coupons";
    public static final String SEARCH = "search";
    public static final String PROFILE = "profile";
    public static final String USERLEVEL = "userLevel";
    public static final String PRO = "pro";
    public static final String H5 = "h5";
    public static final String TB = "tb";
    public static final String GA = "ga";
    public static final String WB = "wb";
    public static final String JD = "jd";
    public static final String BACK = "back";
    /**
     * This TAG holds "tag" and has no link to the logging tag in L.
     */
    public static final String TAG = "tag";
    public static final String ARTICLE = "article";
    public static final String GOODS = "goods";
    public static final String GOODSTYPES = "goodsTypes";
    public static final String HOTTAG = "hottag";
    public static final String HOTRANK = "hotrank";
    public static final String GOODSTYPE = "goodsType";
    public static final String STORE = "store";
    public static final String TAB = "tab";
    public static final String ORDER = "order";
    public static final String SIGNIN = "signin";
    public static final String FIT = "fit";
    /**
     * The constant name has an underscore but its value has none: seckillnotify.
     */
    public static final String SECKILL_NOTIFY = "seckillnotify";
    public static final String TASKCENTER = "taskCenter";
    public static final String GUESS = "guess";
    public static final String GOODSTAG = "goodsTag";
    public static final String TOPIC = "topic";
    public static final String DIR = "dir";
    public static final String BRAND = "brand";
    public static final String CHEAPSALE = "cheapSale";
    public static final String BRANDLIST = "brandList";
    public static final String BRANDS = "brands";
    public static final String VIP = "vip";
}
