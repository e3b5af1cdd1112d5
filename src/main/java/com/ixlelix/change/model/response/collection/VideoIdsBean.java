/*
 * Carries a list of boxed Integer values in data. Because the element type is Integer, an entry
 * may be null, and the setter stores the given list rather than a copy.
 */
package com.ixlelix.change.model.response.collection;

import java.util.List;

public class VideoIdsBean {
    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }
}
