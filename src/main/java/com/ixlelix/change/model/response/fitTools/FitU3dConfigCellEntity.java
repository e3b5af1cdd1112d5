/*
 * Holds one selectable option with an id, a price, a name, a thumb and a selected flag.
 */
package com.ixlelix.change.model.response.fitTools;

public class FitU3dConfigCellEntity {
    private Integer id;
    /**
     * Integer, so a missing price is null, not 0; check for null before unboxing.
     */
    private Integer price;
    /**
     * Primitive boolean read through getSelected; it is false when never set.
     */
    private boolean selected;
    private String thumb;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
