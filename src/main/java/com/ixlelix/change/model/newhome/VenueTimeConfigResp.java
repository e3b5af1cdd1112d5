/*
 * Data holder for one time slot: an int id, start and end times as strings, and an int canUse
 * value; nothing checks that start precedes end or limits canUse.
 */
package com.ixlelix.change.model.newhome;

import androidx.annotation.Keep;

@Keep
public class VenueTimeConfigResp {

    private int canUse;
    private String endAt;
    private int id;
    private String startAt;

    public int getCanUse() {
        return canUse;
    }

    public String getEndAt() {
        return endAt;
    }

    public int getId() {
        return id;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setCanUse(int canUse) {
        this.canUse = canUse;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }
}
