/*
 * Holds one block of visitor and parking flow statistics. It carries a code and title, a data
 * time, and counts for today, yesterday, the current and previous week, month and year, along with
 * stay and peak numbers, totals, an object type and a list of sub-items. Counts come in two
 * shapes, some Strings and some boxed Integers, so callers must parse the first kind and
 * null-check the second. Every accessor reads or writes a single field with no conversion.
 */
package com.ixlelix.change.model;

import java.util.List;

/**
 * Plain mutable DTO with no constructor of its own, so every field starts null until a setter or a
 * mapper fills it.
 */
public class PassengerFlowDTO {
    /**
     * 一级标题的编码
     */
    private String code;
    /**
     * 数据的更新时间
     */
    private String datatime;
    /**
     * 最大人数/最大值
     */
    private Integer dayMaxNum;
    /**
     * 停车数量的描述
     */
    private String dyMaxNum;
    /**
     * 上个月的停车场数量
     */
    private String lastMonthNum;
    /**
     * 上月出场数量
     */
    private Integer lastMonthOutNum;
    /**
     * 上周的停车场数量
     */
    private String lastWeekNum;
    /**
     * 上周出场数量
     */
    private Integer lastWeekOutNum;
    /**
     * 去年的停车场数量
     */
    private String lastYearNum;
    /**
     * 去年出场数量
     */
    private Integer lastYearOutNum;
    /**
     * 今年最大人数/今年最大值
     */
    private String maxNum;
    /**
     * 最大停留数
     */
    private String maxStayNum;
    /**
     * 本月的停车场数量值
     */
    private String monthNum;
    /**
     * 本月出场数量
     */
    private Integer monthOutNum;
    /**
     * 对象类型
     */
    private String objType;
    /**
     * 高峰停留数
     */
    private Integer stayMaxNum;
    private List<Object> subItems;
    /**
     * 一级标题名称
     */
    private String title;
    /**
     * 今日入场人数（去重）
     */
    private Integer todayInNoDupNum;
    /**
     * 今日入园人数/今日入园数
     */
    private Integer todayInNum;
    /**
     * 今日离园/今日出园数
     */
    private Integer todayOutNum;
    /**
     * 当前停留数
     */
    private String todayStayNum;
    /**
     * 总数
     */
    private String total;
    /**
     * 总出场数
     */
    private Integer totalOut;
    /**
     * 本周的停车场数量
     */
    private String weekNum;
    /**
     * 本周出场数量
     */
    private Integer weekOutNum;
    /**
     * 今年的停车场数量值
     */
    private String yearNum;
    /**
     * 今年出场数量
     */
    private Integer yearOutNum;
    /**
     * 昨日入园人数
     */
    private String yesterdayInNum;
    /**
     * 昨日离园人数
     */
    private Integer yesterdayOutNum;

    public String getCode() {
        return code;
    }

    /**
     * Update time kept as unparsed text; no format is checked here.
     */
    public String getDatatime() {
        return datatime;
    }

    /**
     * Boxed Integer that is null when never set, so unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getDayMaxNum() {
        return dayMaxNum;
    }

    /**
     * A String rather than a number; Integer.parseInt on it throws NumberFormatException when the
     * text is null or not numeric.
     */
    public String getDyMaxNum() {
        return dyMaxNum;
    }

    /**
     * Stored as text while the matching outbound count from getLastMonthOutNum is an Integer, so
     * comparing them means parsing this one first; the week, month and year pairs are split the
     * same way.
     */
    public String getLastMonthNum() {
        return lastMonthNum;
    }

    public Integer getLastMonthOutNum() {
        return lastMonthOutNum;
    }

    public String getLastWeekNum() {
        return lastWeekNum;
    }

    public Integer getLastWeekOutNum() {
        return lastWeekOutNum;
    }

    public String getLastYearNum() {
        return lastYearNum;
    }

    public Integer getLastYearOutNum() {
        return lastYearOutNum;
    }

    /**
     * A String, unlike the Integer dayMaxNum and stayMaxNum, so comparing these maxima needs
     * parsing first.
     */
    public String getMaxNum() {
        return maxNum;
    }

    public String getMaxStayNum() {
        return maxStayNum;
    }

    public String getMonthNum() {
        return monthNum;
    }

    public Integer getMonthOutNum() {
        return monthOutNum;
    }

    public String getObjType() {
        return objType;
    }

    public Integer getStayMaxNum() {
        return stayMaxNum;
    }

    /**
     * Returns the stored List<Object> reference itself; its elements have no declared type, so
     * callers must check or cast each one, and the list is null until set.
     */
    public List<Object> getSubItems() {
        return subItems;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Boxed Integer kept separately from todayInNum; neither value is derived from the other here.
     */
    public Integer getTodayInNoDupNum() {
        return todayInNoDupNum;
    }

    public Integer getTodayInNum() {
        return todayInNum;
    }

    public Integer getTodayOutNum() {
        return todayOutNum;
    }

    /**
     * Text, while todayInNum and todayOutNum are Integers.
     */
    public String getTodayStayNum() {
        return todayStayNum;
    }

    /**
     * A String total sits next to the Integer totalOut, so arithmetic between them needs parsing
     * first.
     */
    public String getTotal() {
        return total;
    }

    public Integer getTotalOut() {
        return totalOut;
    }

    public String getWeekNum() {
        return weekNum;
    }

    public Integer getWeekOutNum() {
        return weekOutNum;
    }

    public String getYearNum() {
        return yearNum;
    }

    public Integer getYearOutNum() {
        return yearOutNum;
    }

    /**
     * A String, while getYesterdayOutNum returns an Integer.
     */
    public String getYesterdayInNum() {
        return yesterdayInNum;
    }

    public Integer getYesterdayOutNum() {
        return yesterdayOutNum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatatime(String datatime) {
        this.datatime = datatime;
    }

    public void setDayMaxNum(Integer dayMaxNum) {
        this.dayMaxNum = dayMaxNum;
    }

    public void setDyMaxNum(String dyMaxNum) {
        this.dyMaxNum = dyMaxNum;
    }

    public void setLastMonthNum(String lastMonthNum) {
        this.lastMonthNum = lastMonthNum;
    }

    public void setLastMonthOutNum(Integer lastMonthOutNum) {
        this.lastMonthOutNum = lastMonthOutNum;
    }

    public void setLastWeekNum(String lastWeekNum) {
        this.lastWeekNum = lastWeekNum;
    }

    public void setLastWeekOutNum(Integer lastWeekOutNum) {
        this.lastWeekOutNum = lastWeekOutNum;
    }

    public void setLastYearNum(String lastYearNum) {
        this.lastYearNum = lastYearNum;
    }

    public void setLastYearOutNum(Integer lastYearOutNum) {
        this.lastYearOutNum = lastYearOutNum;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public void setMaxStayNum(String maxStayNum) {
        this.maxStayNum = maxStayNum;
    }

    public void setMonthNum(String monthNum) {
        this.monthNum = monthNum;
    }

    public void setMonthOutNum(Integer monthOutNum) {
        this.monthOutNum = monthOutNum;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public void setStayMaxNum(Integer stayMaxNum) {
        this.stayMaxNum = stayMaxNum;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show up here.
     */
    public void setSubItems(List<Object> subItems) {
        this.subItems = subItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTodayInNoDupNum(Integer todayInNodupNum) {
        this.todayInNoDupNum = todayInNodupNum;
    }

    public void setTodayInNum(Integer todayInNum) {
        this.todayInNum = todayInNum;
    }

    public void setTodayOutNum(Integer todayOutNum) {
        this.todayOutNum = todayOutNum;
    }

    public void setTodayStayNum(String todayStayNum) {
        this.todayStayNum = todayStayNum;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalOut(Integer totalOut) {
        this.totalOut = totalOut;
    }

    public void setWeekNum(String weekNum) {
        this.weekNum = weekNum;
    }

    public void setWeekOutNum(Integer weekOutNum) {
        this.weekOutNum = weekOutNum;
    }

    public void setYearNum(String yearNum) {
        this.yearNum = yearNum;
    }

    public void setYearOutNum(Integer yearOutNum) {
        this.yearOutNum = yearOutNum;
    }

    public void setYesterdayInNum(String yesterdayInNum) {
        this.yesterdayInNum = yesterdayInNum;
    }

    public void setYesterdayOutNum(Integer yesterdayOutNum) {
        this.yesterdayOutNum = yesterdayOutNum;
    }
}
