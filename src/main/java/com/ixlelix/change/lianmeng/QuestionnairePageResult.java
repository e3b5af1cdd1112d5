/*
 * Holds one page of questionnaire records as returned by questionnaireRecordPage: the record list
 * plus total and size values, exposed through plain getters and setters. LianmengActivity reads
 * the list to decide whether to fill, extend or end its list.
 */
package com.ixlelix.change.lianmeng;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 问卷记录分页返回结构
 */
@Keep
public class QuestionnairePageResult {
    private List<QuestionnaireRecordVo> data;
    private Long total;
    private Integer size;

    public List<QuestionnaireRecordVo> getData() {
        return data;
    }

    public Long getTotal() {
        return total;
    }

    public Integer getSize() {
        return size;
    }

    public void setData(List<QuestionnaireRecordVo> data) {
        this.data = data;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
