/*
 * Holds one page of sign-up records as a plain bean: the records on that page plus a size and a
 * total count, read and written directly with no checks.
 */
package com.ixlelix.change.model.youthcourse;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PageResult {

    private List<TrainClassSignUpResp> data;

    /**
     * Boxed rather than int, so size and total stay null when never set; unboxing them without a
     * null check would throw.
     */
    private Integer size;

    private Long total;

    public List<TrainClassSignUpResp> getData() {
        return data;
    }

    public Integer getSize() {
        return size;
    }

    public Long getTotal() {
        return total;
    }

    public void setData(List<TrainClassSignUpResp> data) {
        this.data = data;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Long total) {
        this.total = total;
    }
}
