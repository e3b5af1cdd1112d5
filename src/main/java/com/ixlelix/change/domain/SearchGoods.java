// Stands in for the greenDAO generator's entity SearchGoods (table of greendao.SearchGoodsDao).
package com.ixlelix.change.domain;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Search history entry of the goods search.
 */
@Entity
public class SearchGoods {
    @Id
    private Long id;
    private String name;

    public SearchGoods(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public SearchGoods() {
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
