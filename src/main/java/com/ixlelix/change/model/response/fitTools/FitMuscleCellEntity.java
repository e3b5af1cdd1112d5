/*
 * Holds one muscle's image, name and id as plain stored values.
 */
package com.ixlelix.change.model.response.fitTools;

public class FitMuscleCellEntity {
    private String image;
    private String name;
    /**
     * Boxed Integer, so it is null when unset rather than 0.
     */
    private Integer id;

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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
