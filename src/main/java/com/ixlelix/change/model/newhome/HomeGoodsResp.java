/*
 * Data holder for one goods item with an int id, name, title, thumbnail string, a price, a second
 * proPrice and an int isPro value; it only stores and returns these values.
 */
package com.ixlelix.change.model.newhome;

import androidx.annotation.Keep;

@Keep
public class HomeGoodsResp {

    private int id;
    /**
     * Stored as a plain int, not a boolean, and nothing here ties its value to proPrice.
     */
    private int isPro;
    private String name;
    /**
     * Both prices are doubles, so decimal amounts may not be exact; round them before display or
     * equality checks.
     */
    private double price;
    private double proPrice;
    private String thumb;
    private String title;

    public int getId() {
        return id;
    }

    public int getIsPro() {
        return isPro;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getProPrice() {
        return proPrice;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPro(int isPro) {
        this.isPro = isPro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProPrice(double proPrice) {
        this.proPrice = proPrice;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
