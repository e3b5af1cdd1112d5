/*
 * Mutable holder for one purchasable plan: descriptive fields (name, titles, price and original
 * price, quantity, type, gift text and image, store and course coupon ids and names, days, id)
 * plus two fields ending in _app that keep a selected quantity and a selected flag.
 * VipMemberEntity holds these in a list, and VipUiEntity.toJson writes them out, _app fields
 * included, when it serializes its members.
 */
package com.ixlelix.change.model.response.user.vip;

import androidx.annotation.Keep;

@Keep
public class VipPlanMaskJson {

    private String describes;
    private String name;
    /**
     * quantity is separate from selectedQuantity_app below; nothing here copies one into the
     * other.
     */
    private Integer quantity;
    /**
     * Both prices are boxed Doubles that may be null, and neither is checked against the other, so
     * originalPrice can end up below price.
     */
    private Double price;
    private Double originalPrice;
    private Integer type;
    private String giftTitle;
    private String giftInfo;
    private String giftImage;
    private String subTitle;
    private String title;
    /**
     * Each coupon id and its name are set separately, so one can be null while the other is not.
     */
    private Integer storeCouponId;
    private String storeCouponName;
    private Integer courseCouponId;
    private String courseCouponName;
    /**
     * Starts at 1 because of this initializer; when an instance is built through its no-argument
     * constructor and the input has no key for this field, the 1 stays. Nothing stops it being set
     * to 0 or below.
     */
    private int selectedQuantity_app = 1;
    /**
     * The field name keeps the is prefix, so Gson writes it under the key isSelected_app, while
     * the accessors are isSelected_app and setSelected_app; renaming the field changes the JSON
     * key.
     */
    private boolean isSelected_app;

    private Integer proDays;//会员开通天数

    private Integer id;//code值

    public String getDescribes() {
        return describes;
    }

    public String getName() {
        return name;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Double getPrice() {
        return price;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public Integer getType() {
        return type;
    }

    public String getGiftTitle() {
        return giftTitle;
    }

    public String getGiftInfo() {
        return giftInfo;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public Integer getStoreCouponId() {
        return storeCouponId;
    }

    public String getStoreCouponName() {
        return storeCouponName;
    }

    public Integer getCourseCouponId() {
        return courseCouponId;
    }

    public String getCourseCouponName() {
        return courseCouponName;
    }

    public int getSelectedQuantity_app() {
        return selectedQuantity_app;
    }

    public boolean isSelected_app() {
        return isSelected_app;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setGiftTitle(String giftTitle) {
        this.giftTitle = giftTitle;
    }

    public void setGiftInfo(String giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStoreCouponId(Integer storeCouponId) {
        this.storeCouponId = storeCouponId;
    }

    public void setStoreCouponName(String storeCouponName) {
        this.storeCouponName = storeCouponName;
    }

    public void setCourseCouponId(Integer courseCouponId) {
        this.courseCouponId = courseCouponId;
    }

    public void setCourseCouponName(String courseCouponName) {
        this.courseCouponName = courseCouponName;
    }

    public void setSelectedQuantity_app(int selectedQuantity_app) {
        this.selectedQuantity_app = selectedQuantity_app;
    }

    public void setSelected_app(boolean selected_app) {
        isSelected_app = selected_app;
    }

    public Integer getProDays() {
        return proDays;
    }

    public void setProDays(Integer proDays) {
        this.proDays = proDays;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
