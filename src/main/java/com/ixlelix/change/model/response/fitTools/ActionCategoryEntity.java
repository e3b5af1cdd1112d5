/*
 * Carries an action category's image, name and type as plain values with getters and setters.
 */
package com.ixlelix.change.model.response.fitTools;

public class ActionCategoryEntity {
    private String image;
    private String name;
    /**
     * Boxed Integer, so it is null when unset, and unboxing it to int then throws
     * NullPointerException.
     */
    private Integer type;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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
