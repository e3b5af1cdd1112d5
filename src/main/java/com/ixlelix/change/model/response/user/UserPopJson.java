/*
 * Stores flat values for a view and its button: url, id, sound, poster and info, a view background
 * colour string, button text, int button colours and radius, and a close flag. The class only
 * keeps these values; nothing here reads them together or checks them.
 */
package com.ixlelix.change.model.response.user;

public class UserPopJson {
    private String url;
    private int id;
    private String sound;
    /**
     * viewBackgroundColor is a string while both button colours are ints, so the two kinds need
     * different handling wherever they are applied.
     */
    private String viewBackgroundColor;
    private String buttonText;
    private int buttonTextColor;
    private int buttonBackgroundColor;
    /**
     * Reads 0 when unset; no lower bound is enforced, so negative values pass through unchanged.
     */
    private int buttonRadius;
    private String info;
    /**
     * Boolean property close, read through isClose under JavaBeans naming; it stays false until
     * setClose(true) is called.
     */
    private boolean close;
    private String poster;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getViewBackgroundColor() {
        return viewBackgroundColor;
    }

    public void setViewBackgroundColor(String viewBackgroundColor) {
        this.viewBackgroundColor = viewBackgroundColor;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public int getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public void setButtonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public int getButtonRadius() {
        return buttonRadius;
    }

    public void setButtonRadius(int buttonRadius) {
        this.buttonRadius = buttonRadius;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }
}
