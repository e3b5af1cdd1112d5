// Stands in for the greenDAO generator's entity SearchEquipment (table of greendao.SearchEquipmentDao).
package com.ixlelix.change.domain;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Search history entry of the equipment search.
 */
@Entity
public class SearchEquipment {
    @Id
    private Long id;
    private String name;

    public SearchEquipment(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public SearchEquipment() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
