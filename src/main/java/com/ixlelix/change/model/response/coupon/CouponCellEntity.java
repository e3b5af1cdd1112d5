/*
 * Holds one record of mostly String fields, with an int id and a boolean limited flag. money,
 * validTime and useLimit are Strings, so no parsing or arithmetic happens here, and the values
 * keep whatever formatting they were given.
 */
package com.ixlelix.change.model.response.coupon;

public class CouponCellEntity {
    private String name;
    /**
     * money is text, not a number. A caller that sums or compares amounts must parse it, for
     * example new BigDecimal(getMoney()), and must handle a null or non-numeric value itself.
     */
    private String money;
    private String validTime;
    private String stateString;
    private String rule;
    private String useLimit;
    private String type;
    /**
     * An unset id reads 0, the same as a real id of 0.
     */
    private int id;
    private boolean limited;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The boolean is read through getLimited rather than an is-prefixed getter, and it returns
     * false if setLimited was never called.
     */
    public boolean getLimited() {
        return limited;
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
    }
}
