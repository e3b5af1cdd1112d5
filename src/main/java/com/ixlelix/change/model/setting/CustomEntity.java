/*
 * Holds a response envelope whose payload is a list of FitCustomEntity items, together with a
 * numeric code, a message, a task message and an obscure flag. It implements Serializable, so
 * instances can go through Java serialization.
 */
package com.ixlelix.change.model.setting;

import java.io.Serializable;
import java.util.List;

public class CustomEntity implements Serializable {
    /**
     * All fields are boxed types, so an unset code or obscure reads as null rather than 0 or false
     * and must be null-checked before unboxing.
     */
    private Integer code;
    private List<FitCustomEntity> data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<FitCustomEntity> getData() {
        return data;
    }

    public void setData(List<FitCustomEntity> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getObscure() {
        return obscure;
    }

    public void setObscure(Boolean obscure) {
        this.obscure = obscure;
    }

    public String getTaskMessage() {
        return taskMessage;
    }

    public void setTaskMessage(String taskMessage) {
        this.taskMessage = taskMessage;
    }

    private String taskMessage;
    private Boolean obscure;


}
