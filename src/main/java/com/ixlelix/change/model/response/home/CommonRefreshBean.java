/*
 * Wraps a response envelope of code, message and obscure around a VideoHomeBean.DataBean payload,
 * using plain getters and setters with no logic.
 */
package com.ixlelix.change.model.response.home;

import androidx.annotation.Keep;

import com.ixlelix.change.model.response.video.VideoHomeBean;

@Keep
public class CommonRefreshBean {

    private int code;
    /**
     * Reuses VideoHomeBean's nested DataBean type, so the payload can be passed to code written
     * for that type without conversion; it is null until set.
     */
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
