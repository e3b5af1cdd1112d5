// Stands in for the greenDAO generator's entity VideoCache (table of greendao.VideoCacheDao).
package com.ixlelix.change.domain;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Downloaded video record synced with the server.
 */
@Entity
public class VideoCache {
    /**
     * The key is a primitive long, so it is never null. A new object has 0 until it is set.
     */
    @Id
    private long id;
    private String content;
    /**
     * score, state and itemId are int primitives. A migration through
     * GreenDaoCompatibleUpdateHelper that adds one of them fills old rows with 0, while added
     * String columns such as content or path stay NULL.
     */
    private int score;
    private int state;
    private String path;
    private int itemId;

    /**
     * Sets all six fields, with the arguments in field order.
     */
    public VideoCache(long id, String content, int score, int state, String path, int itemId) {
        this.id = id;
        this.content = content;
        this.score = score;
        this.state = state;
        this.path = path;
        this.itemId = itemId;
    }

    /**
     * Leaves the numbers at 0 and the strings at null.
     */
    public VideoCache() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getScore() {
        return this.score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getItemId() {
        return this.itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
}
