/*
 * Pairs a describes text with an endAt value.
 */
package com.ixlelix.change.model.response.fitTools;

public class FitTrainingActionHistoryEntity {
    private String describes;
    /**
     * Long, so it is null when absent, and unboxing a null into long throws NullPointerException.
     */
    private Long endAt;

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public Long getEndAt() {
        return endAt;
    }

    public void setEndAt(Long endAt) {
        this.endAt = endAt;
    }
}
