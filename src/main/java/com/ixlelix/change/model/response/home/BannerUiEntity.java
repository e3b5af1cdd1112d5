/*
 * Holds one banner: a boxed Integer id, which is null until set, plus a url and a photo string. It
 * has accessors only, with no validation.
 */
package com.ixlelix.change.model.response.home;

public class BannerUiEntity {
    private Integer id;
    private String url;
    private String photo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
