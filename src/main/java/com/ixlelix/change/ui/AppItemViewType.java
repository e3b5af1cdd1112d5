/*
 * Defines int codes for the kinds of feed item that lists can show, with a Chinese note on each.
 * All fourteen values are distinct, so a switch over them never has two labels with the same
 * value. They are not in declaration order: HOT_CHANNEL_VIDEO (1017) appears before BANNER (1010).
 */
package com.ixlelix.change.ui;

public class AppItemViewType {

    // 图片、纯文字文章,广场
    public static final int ARTICLE_CARD = 1000;

    // 视频
    public static final int VIDEO_CARD = 1002;

    // 直接显示
    public static final int ARTICLE_NOR = 1003;


    // 专题、品牌
    public static final int TOPIC_POSTER = 1004;


    // 热门话题
    public static final int HOT_CHANNEL = 1005;

    // 热门话题带文章列表
    public static final int HOT_CHANNEL_ARTICLE = 1006;

    // 热门话题视频滑动
    public static final int HOT_CHANNEL_VIDEO = 1017;


    // banner
    public static final int BANNER = 1010;

    // 广场
    public static final int SECTION_TITLE = 1011;


    // 横竖滑
    public static final int SECTION_LIST_HORIZONAL = 1012;
    /**
     * Has no note of its own; it is the vertical counterpart of the horizontal code just above,
     * one greater.
     */
    public static final int SECTION_LIST_VERTICAL = 1013;

    // 品牌接口
    public static final int Course = 1014;


    // 推荐品牌
    public static final int TOPIC_POSTER_FEATURED = 1015;


    // 热门分区
    public static final int HOT_CATEGORY = 1016;
}
