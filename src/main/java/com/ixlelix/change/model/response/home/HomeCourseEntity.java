/*
 * Wraps code, message, obscure and a VideoHomeBean.DataBean payload behind plain accessors. Its
 * fields and types match CommonRefreshBean, but the two are separate classes, so neither can be
 * assigned to the other.
 */
package com.ixlelix.change.model.response.home;

import androidx.annotation.Keep;

import com.ixlelix.change.model.response.video.VideoHomeBean;

/**
 * 课程首页实体
 */
@Keep
public class HomeCourseEntity {

    /**
     * Primitive, so it reads as 0 when never set.
     */
    private int code;
    private VideoHomeBean.DataBean data;
    private String message;
    private boolean obscure;

    public int getCode() {
        return code;
    }

    public VideoHomeBean.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isObscure() {
        return obscure;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(VideoHomeBean.DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObscure(boolean obscure) {
        this.obscure = obscure;
    }

}
