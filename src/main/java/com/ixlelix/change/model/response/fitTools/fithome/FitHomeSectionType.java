/*
 * Holds byte constants 0 through 12, each a distinct code for one kind of home section, labelled
 * by the comments beside them (goal, cycle, short video, banner, guide and so on). As bytes they
 * fit a byte field or a switch case without casts.
 */
package com.ixlelix.change.model.response.fitTools.fithome;

public class FitHomeSectionType {
    /**目标*/
    public static final byte GOAL = 0;
    /**周期*/
    public static final byte CYCLE = 1;
    /*短视频*/
    public static final byte SHORT = 2;
    /*小短视频*/
    public static final byte SMALL_SHORT = 3;
    /*单个推荐*/
    public static final byte SINGLE_RECOMMEND = 4;
    /*模块*/
    public static final byte PART = 5;
    /*分组*/
    public static final byte PLAN_TYPE = 6;
    // 水平
    public static final byte LEVEL = 7;
    // 限免
    public static final byte FREE_UNLOCK = 8;
    /**热门分类 标签*/
    public static final byte HOT_TYPE = 9;
    /**大banner*/
    public static final byte BANNER = 10;
    /**小banner*/
    public static final byte SMALL_BANNER = 11;
    /**攻略*/
    public static final byte RAIDERS = 12;
}
