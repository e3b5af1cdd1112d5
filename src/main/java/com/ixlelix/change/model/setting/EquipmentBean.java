/*
 * Holds a response envelope whose data is a list of ApparaListResp entries, with a status code, a
 * message, a task message and an obscure flag.
 */
package com.ixlelix.change.model.setting;

import java.util.List;

public class EquipmentBean {

    /**
     * Unlike CustomEntity, code and obscure are primitives here, so an unset value reads as 0 or
     * false, never null, and the flag's getter is isObscure.
     */
    private int code;
    private String message;
    /**
     * Typed as Object so any value fits; callers must check the type before casting.
     */
    private Object taskMessage;
    private boolean obscure;
    private List<ApparaListResp> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getTaskMessage() {
        return taskMessage;
    }

    public void setTaskMessage(Object taskMessage) {
        this.taskMessage = taskMessage;
    }

    public boolean isObscure() {
        return obscure;
    }

    public void setObscure(boolean obscure) {
        this.obscure = obscure;
    }

    public List<ApparaListResp> getData() {
        return data;
    }

    public void setData(List<ApparaListResp> data) {
        this.data = data;
    }


}
