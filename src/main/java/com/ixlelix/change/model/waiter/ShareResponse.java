/*
 * Carries share content: a web URL, an image, a title and a description, plus a path, a user name
 * and an int program type. All fields pass through getters and setters with no checks, so any
 * unset String reads as null and programType reads as 0.
 */
package com.ixlelix.change.model.waiter;

public class ShareResponse {
    private String webUrl;
    private String img;
    private String title;
    private String desc;
    private String path;
    private String userName;
    /**
     * Primitive int with no named constants here; its meaning is left to the code that reads it.
     */
    private int programType;

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getProgramType() {
        return programType;
    }

    public void setProgramType(int programType) {
        this.programType = programType;
    }
}
