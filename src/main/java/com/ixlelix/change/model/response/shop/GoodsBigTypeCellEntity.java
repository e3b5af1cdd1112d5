/*
 * Groups a titled list of GoodsTypeCellEntity objects with a checked flag. It has no data wrapper
 * and no logic beyond accessors.
 */
package com.ixlelix.change.model.response.shop;

import com.ixlelix.change.model.entity.GoodsTypeCellEntity;
import java.util.List;

public class GoodsBigTypeCellEntity {
    private String title;
    /**
     * Defaults to false. Nothing here keeps it in step with the entries in the list.
     */
    private boolean appChecked;
    private List<GoodsTypeCellEntity> goodsTypeCellEntities;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAppChecked() {
        return appChecked;
    }

    public void setAppChecked(boolean appChecked) {
        this.appChecked = appChecked;
    }

    public List<GoodsTypeCellEntity> getGoodsTypeCellEntities() {
        return goodsTypeCellEntities;
    }

    public void setGoodsTypeCellEntities(List<GoodsTypeCellEntity> goodsTypeCellEntities) {
        this.goodsTypeCellEntities = goodsTypeCellEntities;
    }
}
