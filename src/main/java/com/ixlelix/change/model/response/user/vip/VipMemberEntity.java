/*
 * Mutable holder for one membership tier: description, name, rights image and name, an Integer
 * type, and the list of VipPlanMaskJson plans offered under it. VipUiEntity keeps a list of these,
 * so this class sits between the page data and the single plans.
 */
package com.ixlelix.change.model.response.user.vip;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class VipMemberEntity {

    private String describes;
    /**
     * The list reference is stored and returned as is, without a copy, so changes a caller makes
     * to it show up here; it is null until set.
     */
    private List<VipPlanMaskJson> plans;
    private String rightsImage;
    private String rightsName;
    private Integer type;
    private String name;

    public String getDescribes() {
        return describes;
    }

    public List<VipPlanMaskJson> getPlans() {
        return plans;
    }

    public String getRightsImage() {
        return rightsImage;
    }

    public String getRightsName() {
        return rightsName;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void setPlans(List<VipPlanMaskJson> plans) {
        this.plans = plans;
    }

    public void setRightsImage(String rightsImage) {
        this.rightsImage = rightsImage;
    }

    public void setRightsName(String rightsName) {
        this.rightsName = rightsName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }
}
