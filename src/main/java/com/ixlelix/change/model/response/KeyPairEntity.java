/*
 * Holds an id, a key string and an expiry value as a plain bean. @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.ixlelix.change.model.response;

import androidx.annotation.Keep;

@Keep
public class KeyPairEntity {

    private long expireAt;
    private int id;
    private String key;


    public long getExpireAt() {
        return expireAt;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
