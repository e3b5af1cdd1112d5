/*
 * Plain holder for a popup's id, thumb, url and userType, with one getter and setter per field and
 * no checks, so any field may be null.
 */
package com.ixlelix.change.model.response.home;

import androidx.annotation.Keep;

@Keep
public class PopUiEntity {
    /**
     * id and userType are Integer, so reading either into an int while it is unset throws
     * NullPointerException.
     */
    private Integer id;
    private String thumb;
    private String url;
    private Integer userType;

    public Integer getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
