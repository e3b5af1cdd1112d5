/*
 * Holds one entry with a thumbnail, name, quantity, pub, state, type, id and owner fields, all
 * stored and returned as given.
 */
package com.ixlelix.change.model.response.collection;

public class CollectionDirCellEntity {
    private String thumb;
    private String name;
    /**
     * quantity is a String, not a number, so counting or comparing needs parsing by the caller.
     */
    private String quantity;
    /**
     * pub is an Integer, so it stays null when unset. Assigning getPub() to an int unboxes it and
     * throws NullPointerException in that case.
     */
    private Integer pub;
    private int state;
    private int type;
    private int id;
    /**
     * userId is a String here but an int in FileDetailsBean.DataBean, so passing one to the other
     * needs conversion.
     */
    private String userId;
    private String userName;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Integer getPub() {
        return pub;
    }

    public void setPub(Integer pub) {
        this.pub = pub;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
