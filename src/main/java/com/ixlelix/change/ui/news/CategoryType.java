/*
 * Fixed strings and integer ids used to tell categories apart, plus one fixed numeric id returned
 * by a method.
 */
package com.ixlelix.change.ui.news;

public class CategoryType {
    public static final String COURSE = "course";
    public static final String TOPIC = "topic";
    public static final String FIND = "find";
    public static final String RECOMMEND = "recommend";
    public static final String CHANNE="channel";
    public static final String CONTENT="content";
    public static final String ARTICLE="article";


    public static final int CHANNE_ID = 0;
    public static final int ARTICLE_ID = 1;
    /**
     * PRO_ID and MEMBER_ID share the value 3, so a check against one also matches the other.
     */
    public static final int PRO_ID = 3;
    public static final int FIND_ID = 4;
    public static final int RECOMMEND_ID = 5;
    public static final int DAY_ID = 6;
    public static final int MEMBER_ID = 3;

    /**
     * Always returns the fixed value 347.
     */
    public static int getPracticeId(){
        return 347;
    }

}
