/*
 * Carries four string fields, title, type, name and imageUrl, each read and written on its own
 * with no checks; StoreListEntity holds one of these as its info.
 */
package com.ixlelix.change.model.response.shop;

public class StoreListCellEntity {
    private String title;
    /**
     * type is a free-form string, and nothing here limits which values it takes.
     */
    private String type;
    private String name;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
