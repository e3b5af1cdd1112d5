/*
 * Pairs a venue name with a boxed id that stays null until setId is called.
 */
package com.ixlelix.change.model.youthcard;

public class VenueSimpleResp {
    private String name;
    private Integer id;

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
