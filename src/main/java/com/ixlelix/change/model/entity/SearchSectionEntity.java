/*
 * Data holder for one search result section: a name, a type code and the goods cells listed under
 * it.
 */
package com.ixlelix.change.model.entity;

import androidx.annotation.Keep;

import com.ixlelix.change.model.response.shop.GoodsCellEntity;

import java.util.List;

@Keep
public class SearchSectionEntity {

    /**
     * The list reference is stored and returned as is, so changes made through either side are
     * visible to both; it is null when unset.
     */
    private List<GoodsCellEntity> data;
    private String  sectionName;
    private Integer sectionType;


    public List<GoodsCellEntity> getData() {
        return data;
    }

    public String getSectionName() {
        return sectionName;
    }

    public Integer getSectionType() {
        return sectionType;
    }

    public void setData(List<GoodsCellEntity> data) {
        this.data = data;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSectionType(Integer sectionType) {
        this.sectionType = sectionType;
    }
}
