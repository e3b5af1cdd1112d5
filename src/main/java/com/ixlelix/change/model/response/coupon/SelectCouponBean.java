/*
 * Wraps one DataBean that splits records into a valid list of ValidBean and an invalid list of
 * InvalidBean. Both element types have name, money, rule, validTime and useLimit as Strings. Only
 * ValidBean also has an int id, so only entries in the valid list carry an id. No common supertype
 * links the two, so code handling both lists must read each type separately.
 */
package com.ixlelix.change.model.response.coupon;

import java.util.List;

public class SelectCouponBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Either list stays null until set. A list that was never set is therefore null, while one set
     * to an empty list is not, and callers must handle both.
     */
    public static class DataBean {
        /**
         * The getter returns the stored list itself, so adding to or removing from it changes this
         * bean's contents.
         */
        private List<DataBean.ValidBean> valid;
        private List<DataBean.InvalidBean> invalid;

        public List<DataBean.ValidBean> getValid() {
            return valid;
        }

        public void setValid(List<DataBean.ValidBean> valid) {
            this.valid = valid;
        }

        public List<DataBean.InvalidBean> getInvalid() {
            return invalid;
        }

        public void setInvalid(List<DataBean.InvalidBean> invalid) {
            this.invalid = invalid;
        }

        /**
         * Has no id field, so an InvalidBean offers no value to pass where a ValidBean id is
         * expected.
         */
        public static class InvalidBean {
            private String name;
            private String money;
            private String rule;
            private String validTime;
            private String useLimit;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getRule() {
                return rule;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            public String getValidTime() {
                return validTime;
            }

            public void setValidTime(String validTime) {
                this.validTime = validTime;
            }

            public String getUseLimit() {
                return useLimit;
            }

            public void setUseLimit(String useLimit) {
                this.useLimit = useLimit;
            }
        }

        /**
         * Has the same five String fields as InvalidBean plus id. Converting one type into the
         * other means copying the five shared fields by hand.
         */
        public static class ValidBean {
            private String name;
            private String money;
            private String rule;
            private String validTime;
            private String useLimit;
            private int id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getRule() {
                return rule;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            public String getValidTime() {
                return validTime;
            }

            public void setValidTime(String validTime) {
                this.validTime = validTime;
            }

            public String getUseLimit() {
                return useLimit;
            }

            public void setUseLimit(String useLimit) {
                this.useLimit = useLimit;
            }

            /**
             * Returns 0 when id was never set, which looks the same as a real id of 0.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

    }
}
