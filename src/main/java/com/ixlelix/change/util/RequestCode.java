/*
 * Distinct integer codes that match activity and permission results to their requests.
 */
package com.ixlelix.change.util;

public class RequestCode {
    public static final int SHARE_PLAN_RESULT = 100;
    public static final int PERMISSION = 200;
    public static final int FIT_QUESTION = 300;
    public static final int MESSAGE_REPLY = 400;
}
