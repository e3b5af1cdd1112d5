/*
 * Holds a boolean result plus resultTitle and resultInfo strings; result reads false until
 * setResult(true) runs, so an object never filled in looks the same as one whose result was set to
 * false.
 */
package com.ixlelix.change.model.response.user.vip;

public class GetPayResp {
    private boolean result;
    private String resultTitle;
    private String resultInfo;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }
}
