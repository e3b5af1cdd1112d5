/*
 * Holds two lists of the same FitU3dConfigCellEntity type, modules and scenes, kept as separate
 * references.
 */
package com.ixlelix.change.model.response.fitTools;

import java.util.List;

public class FitU3dConfigEntity {
    /**
     * Each list is null until set and is stored without copying.
     */
    private List<FitU3dConfigCellEntity> modules;
    private List<FitU3dConfigCellEntity> scenes;

    public List<FitU3dConfigCellEntity> getModules() {
        return modules;
    }

    public void setModules(List<FitU3dConfigCellEntity> modules) {
        this.modules = modules;
    }

    public List<FitU3dConfigCellEntity> getScenes() {
        return scenes;
    }

    public void setScenes(List<FitU3dConfigCellEntity> scenes) {
        this.scenes = scenes;
    }
}
