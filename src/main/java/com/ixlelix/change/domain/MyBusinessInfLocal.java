// The local record of one video download (id = hash of its URL), kept by db.DBController.
package com.ixlelix.change.domain;

public class MyBusinessInfLocal {
    private final int id;
    private final String name;
    private final String icon;
    private final String path;

    public MyBusinessInfLocal(int id, String name, String icon, String path) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPath() {
        return path;
    }
}
