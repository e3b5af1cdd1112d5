/*
 * Holds the data for one calendar cell: a calorie value and its display text, a duration and its
 * display text, day, week, plan, position, an id, an index and two selection markers. It is a
 * plain bean with no logic; each field is read and written only through its matching accessor.
 */
package com.ixlelix.change.model.response.fitTools.fithome;

public class FitCalendarCellEntity {
    /**
     * Primitive, so an unset cell reports 0.0 calories, not null. The boxed day, duration, plan,
     * position and week fields stay null until set, so a caller unboxing them needs a null check.
     */
    private double cal;
    private String calInfo;
    private Integer day;
    private Float duration;
    private String durationInfo;
    private Long id;
    /**
     * Primitive int that defaults to 0, so an index of 0 looks the same as an index that was never
     * set.
     */
    private int index;
    private Integer plan;
    private Integer position;

    private Integer week;

    public boolean isSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(boolean selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Selection flag, false by default. It is stored apart from selectPos, and nothing here keeps
     * the two in step.
     */
    private boolean selectPosition;

    /**
     * Primitive int that defaults to 0 when never set.
     */
    private int selectPos;

    public double getCal() {
        return cal;
    }

    public void setCal(double cal) {
        this.cal = cal;
    }

    public String getCalInfo() {
        return calInfo;
    }

    public void setCalInfo(String calInfo) {
        this.calInfo = calInfo;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Float getDuration() {
        return duration;
    }

    public void setDuration(Float duration) {
        this.duration = duration;
    }

    public String getDurationInfo() {
        return durationInfo;
    }

    public void setDurationInfo(String durationInfo) {
        this.durationInfo = durationInfo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Integer getPlan() {
        return plan;
    }

    public void setPlan(Integer plan) {
        this.plan = plan;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
