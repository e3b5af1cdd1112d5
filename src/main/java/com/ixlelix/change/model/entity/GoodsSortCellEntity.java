/*
 * Plain mutable data holder for one goods entry in a sorted list, with price figures, counts and
 * scores alongside descriptive strings. Each field has a plain getter and setter and nothing is
 * derived. This class does not relate paired fields such as soldCount and soldCountSum to each
 * other.
 */
package com.ixlelix.change.model.entity;

import androidx.annotation.Keep;

@Keep
public class GoodsSortCellEntity {

    private Integer createDay;
    private Integer createDaySum;
    private String  description;
    private Integer evaluationCount;
    private Integer evaluationCountSum;
    private Integer id;
    /**
     * Prices and score are Doubles, so binary rounding applies: 0.1 plus 0.2 gives
     * 0.30000000000000004, which matters when values are summed or compared for equality.
     */
    private Double  price;
    private Double  proPrice;
    private Double  score;
    /**
     * Null when unset; unboxing it in a condition such as if (getSeckill()) then throws
     * NullPointerException.
     */
    private Boolean seckill;
    private Double  seckillPrice;
    /**
     * Integer counts can be null, and adding them with + unboxes them, which throws on null.
     */
    private Integer soldCount;
    private Integer soldCountSum;
    /**
     * Held as one String, not a list; any splitting into separate tags happens outside this class.
     */
    private String  tags;
    private String  thumb;
    private String  title;
    private String  url;

    public Integer getCreateDay() {
        return createDay;
    }

    public Integer getCreateDaySum() {
        return createDaySum;
    }

    public String getDescription() {
        return description;
    }

    public Integer getEvaluationCount() {
        return evaluationCount;
    }

    public Integer getEvaluationCountSum() {
        return evaluationCountSum;
    }

    public Integer getId() {
        return id;
    }

    public Double getPrice() {
        return price;
    }

    public Double getProPrice() {
        return proPrice;
    }

    public Double getScore() {
        return score;
    }

    public Boolean getSeckill() {
        return seckill;
    }

    public Double getSeckillPrice() {
        return seckillPrice;
    }

    public Integer getSoldCount() {
        return soldCount;
    }

    public Integer getSoldCountSum() {
        return soldCountSum;
    }

    public String getTags() {
        return tags;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters assign directly with no range checks, so negative counts or prices are accepted as
     * given.
     */
    public void setCreateDay(Integer createDay) {
        this.createDay = createDay;
    }

    public void setCreateDaySum(Integer createDaySum) {
        this.createDaySum = createDaySum;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEvaluationCount(Integer evaluationCount) {
        this.evaluationCount = evaluationCount;
    }

    public void setEvaluationCountSum(Integer evaluationCountSum) {
        this.evaluationCountSum = evaluationCountSum;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProPrice(Double proPrice) {
        this.proPrice = proPrice;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setSeckill(Boolean seckill) {
        this.seckill = seckill;
    }

    public void setSeckillPrice(Double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public void setSoldCount(Integer soldCount) {
        this.soldCount = soldCount;
    }

    public void setSoldCountSum(Integer soldCountSum) {
        this.soldCountSum = soldCountSum;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
