/*
 * Carries an apparatus type's replaceImg, name and type as plain stored values, with no logic
 * beyond getters and setters.
 */
package com.ixlelix.change.model.response.fitTools;

public class ApparatusTypeEntity {
    private String replaceImg;
    private String name;
    /**
     * Integer rather than int, so getType can return null; check for null before unboxing.
     */
    private Integer type;

    public String getReplaceImg() {
        return replaceImg;
    }

    public void setReplaceImg(String replaceImg) {
        this.replaceImg = replaceImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
