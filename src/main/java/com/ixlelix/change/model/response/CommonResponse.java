/*
 * Wraps a reply whose payload of type T may sit in data or in result, next to several text fields
 * for messages. isSuccess reduces the outcome to one test on code. toString prints most fields in
 * one brace-delimited string.
 */
package com.ixlelix.change.model.response;

public class CommonResponse<T> {

    /**
     * 0：成功，其他：错误码
     */
    private int code = 1;
    private String msg;
    private String error;
    private String message;
    private String toast;
    private T data;

    private T result;

    /**
     * Starts as true, so an instance whose obscure value is never set reports isObscure() as true.
     */
    private boolean obscure = true;
    private String taskMessage;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    public String getTaskMessage() {
        return taskMessage;
    }

    public String getToast() {
        return toast;
    }

    public boolean isObscure() {
        return obscure;
    }

    /**
     * @return 请求是否成功
     */
    public boolean isSuccess() {
        // Only 0 counts as success. Because code starts at 1, an instance whose code is never set,
        // such as one made with the no-argument constructor and left untouched, reports failure.
        return getCode() == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObscure(boolean obscure) {
        this.obscure = obscure;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setTaskMessage(String taskMessage) {
        this.taskMessage = taskMessage;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    @Override
    public String toString() {
        // taskMessage is left out of this string, and null fields print as the word null.
        return "{" +
                "code:" + code +
                ", msg:" + msg +
                ", error:" + error +
                ", message:" + message +
                ", toast:" + toast +
                ", data:" + data +
                ", result:" + result +
                ", obscure:" + obscure +
                "}";
    }
}
