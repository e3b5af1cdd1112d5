/*
 * Holds a titled, described list of FitCustomizeCellEntity items, together with a list of selected
 * Integers and a maxSelected value.
 */
package com.ixlelix.change.model.response.fitTools;

import java.util.List;

public class FitCustomizeFragmentEntity {
    /**
     * Stored independently of maxSelected; setSelected accepts a list of any length, and nothing
     * here compares the two.
     */
    private List<Integer> selected;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int maxSelected;
    private List<FitCustomizeCellEntity> items;
    private String title;
    private String describes;

    public List<Integer> getSelected() {
        return selected;
    }

    public void setSelected(List<Integer> selected) {
        this.selected = selected;
    }

    public int getMaxSelected() {
        return maxSelected;
    }

    public void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

    public List<FitCustomizeCellEntity> getItems() {
        return items;
    }

    public void setItems(List<FitCustomizeCellEntity> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }
}
