/*
 * Holds a named group with an image string and a list of ApparatusResp entries; the getters and
 * setters store and return each reference as given, with no copying or null checks.
 */
package com.ixlelix.change.model.setting;

import java.util.List;

public class ApparaListResp {
    private String name;
    private List<ApparatusResp> apparatusResps;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ApparatusResp> getApparatusResps() {
        return apparatusResps;
    }

    public void setApparatusResps(List<ApparatusResp> apparatusResps) {
        this.apparatusResps = apparatusResps;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
