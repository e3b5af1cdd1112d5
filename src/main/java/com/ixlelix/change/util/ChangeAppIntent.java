/*
 * Constants for opening the app from outside: a link scheme and an intent action.
 */
package com.ixlelix.change.util;

/**
 * 定义一些通过外部打开app使用的常量值
 */
public class ChangeAppIntent {
    //change 参数
    public static final String SCHEME_ChangeAPP = "changeapp";
    public static final String ACTION_EXERCISE = "change.intent.action.exercise";
}
