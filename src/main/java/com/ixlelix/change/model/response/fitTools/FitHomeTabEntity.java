/*
 * Pairs an int type with a name and can go through Java serialization.
 */
package com.ixlelix.change.model.response.fitTools;

import java.io.Serializable;
/**
 * No serialVersionUID is declared, so changing the fields alters the derived one and breaks
 * reading older serialized copies.
 */
public class FitHomeTabEntity implements Serializable {
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
