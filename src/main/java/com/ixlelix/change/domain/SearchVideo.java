// Stands in for the greenDAO generator's entity SearchVideo (table of greendao.SearchVideoDao).
package com.ixlelix.change.domain;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Search history entry of the video search.
 */
@Entity
public class SearchVideo {
    @Id
    private Long id;
    private String name;

    public SearchVideo(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public SearchVideo() {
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
