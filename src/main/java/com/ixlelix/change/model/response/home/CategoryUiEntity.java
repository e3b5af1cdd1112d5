/*
 * Holds one category with an id, a name, a type string, a list of TagCellEntity and an unread
 * count, all nullable references behind plain getters and setters.
 */
package com.ixlelix.change.model.response.home;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape;
 * adding or removing fields makes earlier serialized copies fail to load. Serializing also needs
 * the tags list and its elements to be serializable.
 */
@Keep
public class CategoryUiEntity implements Serializable {

    private Integer id;
    private String name;
    private String type;
    private List<TagCellEntity> tags;
    private Integer unReadNum;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<TagCellEntity> getTags() {
        return tags;
    }

    public Integer getUnReadNum() {
        return unReadNum;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTags(List<TagCellEntity> tags) {
        this.tags = tags;
    }

    public void setUnReadNum(Integer unReadNum) {
        this.unReadNum = unReadNum;
    }
}
