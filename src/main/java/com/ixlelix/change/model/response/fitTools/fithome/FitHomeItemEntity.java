/*
 * Holds one home item's display data as nine Strings: url, thumb, title, describes, equipment,
 * extras, and a button's text, background colour and text colour. Every field is a plain stored
 * String with no parsing.
 */
package com.ixlelix.change.model.response.fitTools.fithome;

public class FitHomeItemEntity {
    /**
     * Null until set, and no format check is applied.
     */
    private String url;
    /**
     * Colours are kept as text, so turning one into a colour value needs parsing before use.
     */
    private String buttonBgColor;
    private String buttonTextColor;
    private String buttonText;
    /**
     * equipment is a single String, not a list.
     */
    private String equipment;
    private String thumb;
    private String title;
    private String describes;
    /**
     * extras is an opaque String here; nothing in this class reads its content.
     */
    private String extras;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getButtonBgColor() {
        return buttonBgColor;
    }

    public void setButtonBgColor(String buttonBgColor) {
        this.buttonBgColor = buttonBgColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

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

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
