/*
 * Holds one record that mixes boxed and primitive numbers. id and state are Integers and can be
 * null, while score and itemId are ints and read 0 when unset.
 */
package com.ixlelix.change.model.response.download;

public class UserCacheCellEntity {
    private String content;
    /**
     * Unboxing getId() or getState() into an int throws NullPointerException when that field was
     * never set.
     */
    private Integer id;
    private int score;
    private Integer state;
    private int itemId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
}
