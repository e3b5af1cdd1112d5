/*
 * Holds a single url String, which is null until setUrl is called.
 */
package com.ixlelix.change.model.response.fitTools;

public class U3dDeltaEntity {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
