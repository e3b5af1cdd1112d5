/*
 * Generic response envelope that wraps a payload of type T with a status code, a message, a task
 * message, a timestamp, a data source number and an obscure flag. Success is decided only by code
 * == 0.
 */
package com.ixlelix.change.model;

import androidx.annotation.Keep;

@Keep
public class RespEntity<T> {
    /**
     * Defaults to 1 rather than 0, so an instance whose code is never set reports isSuccess() as
     * false.
     */
    public int code  = 1;
    private T data;
    private boolean obscure = true;
    private String message;

    private String taskMessage;

    /**
     * Package-private and without initializers, so both start at 0.
     */
    long  timeUTC;
    int dataSource;


    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public int getDataSource() {
        return dataSource;
    }

    public String getMessage() {
        return message;
    }

    public String getTaskMessage() {
        return taskMessage;
    }

    public long getTimeUTC() {
        return timeUTC;
    }

    public boolean isObscure() {
        return obscure;
    }

    public boolean isSuccess(){
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObscure(boolean obscure) {
        this.obscure = obscure;
    }

    public void setTaskMessage(String taskMessage) {
        this.taskMessage = taskMessage;
    }

    public void setTimeUTC(long timeUTC) {
        this.timeUTC = timeUTC;
    }
}
