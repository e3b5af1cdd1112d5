/*
 * Pairs a days list with a difficulty value, both nullable and stored by reference, and serves as
 * the element type of FitCustomConfigEntity's config list.
 */
package com.ixlelix.change.model.setting;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FitCustomEntity {
    private List<Integer> days;//	训练日
    private Integer difficulty;//	训练难度

    public List<Integer> getDays() {
        return days;
    }

    public void setDays(List<Integer> days) {
        this.days = days;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }
}
