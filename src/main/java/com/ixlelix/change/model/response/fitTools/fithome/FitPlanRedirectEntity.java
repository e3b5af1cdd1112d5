/*
 * Holds the three int values of a plan redirect: id, page and needUpdateU3d. All three are
 * primitives, so each reads 0 when not set and none can be null.
 */
package com.ixlelix.change.model.response.fitTools.fithome;

public class FitPlanRedirectEntity {
    private int id;
    private int page;
    private int needUpdateU3d;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getNeedUpdateU3d() {
        return needUpdateU3d;
    }

    public void setNeedUpdateU3d(int needUpdateU3d) {
        this.needUpdateU3d = needUpdateU3d;
    }
}
