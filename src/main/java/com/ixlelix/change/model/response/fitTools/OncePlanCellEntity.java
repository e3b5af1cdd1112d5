/*
 * Holds one plan listing entry: a listPageThumb, a name, a description, a lockType and an id.
 */
package com.ixlelix.change.model.response.fitTools;

public class OncePlanCellEntity {
    private String listPageThumb;
    private String name;
    private String description;
    /**
     * Primitive int, so it reads 0 when unset.
     */
    private int lockType;
    /**
     * A String id, unlike the Integer ids elsewhere in this package, so compare it with equals and
     * parse it before numeric use.
     */
    private String id;

    public String getListPageThumb() {
        return listPageThumb;
    }

    public void setListPageThumb(String listPageThumb) {
        this.listPageThumb = listPageThumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getLockType() {
        return lockType;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
