/*
 * Holds a list of evaluation entries, each a nested DataBean of plain values. Nothing here
 * validates, copies or computes, so each getter returns exactly what its setter last stored.
 */
package com.ixlelix.change.model.response.evaluation;

import java.util.List;

public class EvaluationListBean {
    /**
     * Null until setData is called; setData keeps the caller's list reference, so later changes to
     * that list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be built without an outer EvaluationListBean instance.
     */
    public static class DataBean {
        private String thumb;
        private String name;
        private String specInfo;
        /**
         * The int fields here, evaluationStatus included, read as 0 when never set and can never
         * be null.
         */
        private int evaluationStatus;
        private int goodsId;
        private int id;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpecInfo() {
            return specInfo;
        }

        public void setSpecInfo(String specInfo) {
            this.specInfo = specInfo;
        }

        public int getEvaluationStatus() {
            return evaluationStatus;
        }

        public void setEvaluationStatus(int evaluationStatus) {
            this.evaluationStatus = evaluationStatus;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}
