/*
 * Integer codes for content section types. Every value here is distinct, so they can be used as
 * switch cases or view types.
 */
package com.ixlelix.change.ui.news;

public class ContentSectionType {
    /**
     * 2001 lies far outside the 3 to 21 range used by the other codes.
     */
    public static final int TAB_TODAY_UPDATE=2001;

    public static final int WELCOME=3;
    public static final int GOAL=12;
    public static final int GUESS=13;
    public static final int ARTICLE=14;
    public static final int COMMENT=7;
    public static final int TOPIC=5;
    public static final int TOPIC_WEEK=11;
    public static final int HOT_CHANNEL=4;
    public static final int HOT_TAG=9;




    /**
     * The values are not declared in numeric order; 8 appears only at the end.
     */
    public static final int HOT_RANK=6;
    public static final int RECOMMEND=10;
    public static final int BANNER=15;
    public static final int COURSE=16;
    public static final int RECENT_UPDATE=17;
    public static final int FIND_CHANNELS=18;
    public static final int RECOMMAND_FOLLOW=19;//推荐关注的主题

    public static final int RECOMMAND_CHANNEL=20;//推荐频道

    public static final int TODAY_UPDATE=21;//更新栏目


    public static final int RELATED_CHANNEL=8;//相关频道

}
