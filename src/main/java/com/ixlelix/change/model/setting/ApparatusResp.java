/*
 * Carries one apparatus entry: an image URL, a name, an int state and a boxed id, each read and
 * written through accessors that do no validation.
 */
package com.ixlelix.change.model.setting;

public class ApparatusResp {
    private String imageUrl;
    private String name;
    private int apparState;
    /**
     * Boxed Integer, so it stays null until set, whereas apparState defaults to 0.
     */
    private Integer id;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getApparState() {
        return apparState;
    }

    public void setApparState(int apparState) {
        this.apparState = apparState;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
