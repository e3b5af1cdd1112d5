/*
 * Models a charge-status response: a taskMessage plus a nested DataBean with a boolean result and
 * its resultTitle and resultInfo texts. The DataBean reference itself can be null, so check
 * getData before calling isResult.
 */
package com.ixlelix.change.model.response.order;

public class ChargeStatusBean {
    private DataBean data;
    private String taskMessage;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTaskMessage() {
        return taskMessage;
    }

    public void setTaskMessage(String taskMessage) {
        this.taskMessage = taskMessage;
    }

    public static class DataBean {
        /**
         * result is a primitive boolean read through isResult, so it is false whenever the value
         * was never set.
         */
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

}
