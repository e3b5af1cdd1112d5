/*
 * A flat product record with display strings, three price strings, a seckill flag, tags and a url,
 * with no nested data wrapper.
 */
package com.ixlelix.change.model.response.shop;

public class GoodsCellEntity {
    private String thumb;
    private String title;
    private String description;
    /**
     * price, seckillPrice and proPrice are independent Strings. The class does not choose between
     * them based on seckill.
     */
    private String price;
    private boolean seckill;
    private String seckillPrice;
    private String proPrice;
    private String tags;
    private String url;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * A boolean read through getSeckill rather than isSeckill. Under JavaBeans naming both forms
     * name the property seckill, and CartsGuessBean.DataBean uses the is form for the same field.
     */
    public boolean getSeckill() {
        return seckill;
    }

    public void setSeckill(boolean seckill) {
        this.seckill = seckill;
    }

    public String getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(String seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public String getProPrice() {
        return proPrice;
    }

    public void setProPrice(String proPrice) {
        this.proPrice = proPrice;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
