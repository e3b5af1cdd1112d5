/*
 * Generic response envelope holding an Integer status code, a message, a payload of type T and an
 * unrelated int field; getMessage uses isSuccess to pick a default message.
 */
package com.ixlelix.change.model.intl;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class RespEntity<T> {

    private Integer code;
    private String message;

    int appWorkoutPlace;

    public int getAppWorkoutPlace() {
        return appWorkoutPlace;
    }

    public void setAppWorkoutPlace(int appWorkoutPlace) {
        this.appWorkoutPlace = appWorkoutPlace;
    }

    private T data;


    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {

        // A null or empty message is replaced and stored: code 0 gives "Success" and a negative
        // code gives "Response Error", while a null or positive code leaves it unchanged, so null
        // can still come back. Because the default is stored, a later setCode does not change it.
        if (TextUtils.isEmpty(message)) {
            if (isSuccess()) {
                message = "Success";
            } else {
                if (code != null && code < 0) {
                    message = "Response Error";
                }
            }
        }
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code != null && code == 0;
    }
}
