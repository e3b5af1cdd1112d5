/*
 * Generic message made of an integer action code, an untyped object and an Android Bundle. The
 * ACTION_ constants supply the codes. setAction returns this, so a sender can chain it, e.g. new
 * EventMessage().setAction(ACTION_SCROLL_TOP).
 */
package com.ixlelix.change.model.eventBusBean;

import android.os.Bundle;

public class EventMessage
{
    public final static int ACTION_SCROLL_TOP = 7;//滚动到顶部
    public final static int ACTION_UNREAD_MESSAGE_CHANGE = 8;//未读消息数量变化
    public final static int ACTION_CHANGGEL_CHANNEL_FOLLOW_Status=5;//更改频道订阅状态
    public final static int ACTION_REFRESH_FITNESS_TABS=4;//刷新健身首页tab
    public final static int ACTION_REFRESH_FITNESS_PLAN=1;//刷新健身计划
    public final static int ACTION_REFRESH_FITNESS_GYM=2;//刷新健身房首页
    public final static int ACTION_REFRESH_FITNESS_HOME=3;//刷新健身首页
    public final static int ACTION_UPDATE_USER_INFO=6;//更新用户信息
    /**
     * Defaults to 0, which matches none of the ACTION_ constants (1 to 8), so an unset action
     * equals no known code.
     */
    int action;
    /**
     * Typed as Object, so a receiver has to cast it to whatever type the action implies.
     */
    Object obj;
    Bundle bd;

    public int getAction() {
        return action;
    }

    public Bundle getBd() {
        return bd;
    }

    public EventMessage setAction(int action) {
        this.action = action;
        return this;
    }

    public void setBd(Bundle bd) {
        this.bd = bd;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
