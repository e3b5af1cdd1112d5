/*
 * Carries a list of DataBean records. Each record pairs an int state with a separate stateString,
 * and a String type with a separate typeString, alongside String money, time, rule and limit
 * fields and two int ids. Nothing here derives one field of a pair from the other, so the two can
 * disagree.
 */
package com.ixlelix.change.model.response.coupon;

import java.util.List;

public class CouponListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unset Strings read null and unset ints read 0. The data list itself is null until setData is
     * called.
     */
    public static class DataBean {
        /**
         * setState does not touch stateString, so code that changes state must also update
         * stateString if the two are shown together.
         */
        private int state;
        private String typeString;
        private String money;
        private String validTime;
        private String stateString;
        private String rule;
        private String useLimit;
        /**
         * id and packageId are both plain ints. An unset packageId reads 0, which cannot be told
         * apart from a real 0.
         */
        private int id;
        private int packageId;
        private String name;
        private String type;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTypeString() {
            return typeString;
        }

        public void setTypeString(String typeString) {
            this.typeString = typeString;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public String getStateString() {
            return stateString;
        }

        public void setStateString(String stateString) {
            this.stateString = stateString;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getUseLimit() {
            return useLimit;
        }

        public void setUseLimit(String useLimit) {
            this.useLimit = useLimit;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPackageId() {
            return packageId;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * type and typeString are both Strings and are set independently, so changing type leaves
         * typeString as it was.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
