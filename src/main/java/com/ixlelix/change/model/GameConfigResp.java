/*
 * Holds a game entry's configuration: an int flag for whether the entry is shown and its link URL,
 * plus a toString that prints both.
 */
package com.ixlelix.change.model;

import androidx.annotation.Keep;

/**
 * description:桌游信息配置
 */

@Keep
public class GameConfigResp {

    /**
     * 桌游入口是否展示
     */
    private int isOpen ;
    /**
     * 桌游连接地址
     */
    private String url;

    public int getIsOpen() {
        return isOpen;
    }

    public String getUrl() {
        return url;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds text such as GameConfigResp{isOpen=1, url='x'}; a null url prints as null inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "GameConfigResp{" +
                "isOpen=" + isOpen +
                ", url='" + url + '\'' +
                '}';
    }
}
