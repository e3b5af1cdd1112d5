/*
 * Holds a launch image url and the link url tied to it, both plain strings that stay null until
 * set.
 */
package com.ixlelix.change.model.response.launch;

public class LaunchUiEntity {
    private String imgUrl;
    private String linkUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
