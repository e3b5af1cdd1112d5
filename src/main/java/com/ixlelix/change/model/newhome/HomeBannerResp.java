/*
 * Plain data holder for one banner with an image string, an int jump type and a link string,
 * exposed through getters and setters.
 */
package com.ixlelix.change.model.newhome;

import androidx.annotation.Keep;

@Keep
public class HomeBannerResp {

    private String imgUrl;
    private int jumpType;
    private String linkUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }


    /**
     * Quotes the two strings but not the int: imgUrl "a", jumpType 2 and linkUrl null print as
     * HomeBannerResp{imgUrl='a', jumpType=2, linkUrl='null'}.
     */
    @Override
    public String toString() {
        return "HomeBannerResp{" +
                "imgUrl='" + imgUrl + '\'' +
                ", jumpType=" + jumpType +
                ", linkUrl='" + linkUrl + '\'' +
                '}';
    }
}
