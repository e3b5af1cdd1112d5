// Stands in for the greenDAO generator's entity CollectSearchHis (table of greendao.CollectSearchHisDao).
package com.ixlelix.change.domain;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Search history entry of the collection file search.
 */
@Entity
public class CollectSearchHis {
    @Id
    private Long id;
    private String name;
    private long tagId;

    public CollectSearchHis(Long id, String name, long tagId) {
        this.id = id;
        this.name = name;
        this.tagId = tagId;
    }

    public CollectSearchHis() {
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

    public long getTagId() {
        return this.tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }
}
