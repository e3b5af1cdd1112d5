// Stands in for the greenDAO generator's entity HistoryVideo (table of greendao.HistoryVideoDao).
package com.ixlelix.change.domain;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Play history entry of a video.
 */
@Entity
public class HistoryVideo {
    /**
     * The key is a primitive long, so the entity never holds a null id. A new object has 0 until
     * it is set.
     */
    @Id
    private long id;
    private String name;
    private String poster;
    /**
     * is_pro, current and duration are primitives. If this table passes through
     * GreenDaoCompatibleUpdateHelper after one of them is added, old rows get 0 (false for
     * is_pro), while added String columns such as poster or updated_time get NULL.
     */
    private boolean is_pro;
    private long current;
    private double duration;
    private String updated_time;

    /**
     * Sets all seven fields, with the arguments in the same order as the fields.
     */
    public HistoryVideo(long id, String name, String poster, boolean is_pro, long current, double duration, String updated_time) {
        this.id = id;
        this.name = name;
        this.poster = poster;
        this.is_pro = is_pro;
        this.current = current;
        this.duration = duration;
        this.updated_time = updated_time;
    }

    /**
     * Leaves every field at its default: 0, false or null.
     */
    public HistoryVideo() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoster() {
        return this.poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public boolean getIs_pro() {
        return this.is_pro;
    }

    public void setIs_pro(boolean is_pro) {
        this.is_pro = is_pro;
    }

    public long getCurrent() {
        return this.current;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public double getDuration() {
        return this.duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public String getUpdated_time() {
        return this.updated_time;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }
}
