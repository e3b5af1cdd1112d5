/*
 * Holds one customizable option: an id, a name, a describes text and a FitCustomEntity config
 * object from the setting package.
 */
package com.ixlelix.change.model.response.fitTools;

import com.ixlelix.change.model.setting.FitCustomEntity;

public class FitCustomizeCellEntity {
    private Integer id;
    private String name;
    private String describes;
    /**
     * setConfig stores the reference as given, so edits made through getConfig reach every holder
     * of that same object.
     */
    private FitCustomEntity config;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public FitCustomEntity getConfig() {
        return config;
    }

    public void setConfig(FitCustomEntity config) {
        this.config = config;
    }
}
