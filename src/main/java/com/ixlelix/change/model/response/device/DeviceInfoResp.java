/*
 * Holds one int id, which reads 0 until setId is called.
 */
package com.ixlelix.change.model.response.device;

public class DeviceInfoResp {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
