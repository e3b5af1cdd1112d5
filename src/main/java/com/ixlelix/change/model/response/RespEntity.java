/*
 * Carries a reply with a code, a message, a task message, an obscure flag and a list of
 * UserCacheCellEntity items under data, as a Serializable bean kept by @Keep.
 */
package com.ixlelix.change.model.response;

import androidx.annotation.Keep;

import com.ixlelix.change.model.response.download.UserCacheCellEntity;

import java.io.Serializable;
import java.util.List;

@Keep
public class RespEntity<T> implements Serializable {

    /**
     * Boxed types let code and obscure stay null when never set. Unboxing getCode() or
     * getObscure() into int or boolean then throws NullPointerException, so check for null first.
     */
    private Integer code;
    private String message;
    private List<UserCacheCellEntity> data;
    private String taskMessage;
    private Boolean obscure;


    public Integer getCode() {
        return code;
    }

    public List<UserCacheCellEntity> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getObscure() {
        return obscure;
    }

    public String getTaskMessage() {
        return taskMessage;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<UserCacheCellEntity> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObscure(Boolean obscure) {
        this.obscure = obscure;
    }

    public void setTaskMessage(String taskMessage) {
        this.taskMessage = taskMessage;
    }
}
