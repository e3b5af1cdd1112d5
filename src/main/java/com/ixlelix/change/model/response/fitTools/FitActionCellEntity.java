/*
 * Describes one action cell: display strings such as nameChange, code, thumb, firstLetter and
 * total, plus an id and a type, with plain getters and setters.
 */
package com.ixlelix.change.model.response.fitTools;

public class FitActionCellEntity {
    private String nameChange;
    private String code;
    /**
     * Boxed, so null when absent, unlike type, which is a primitive int that reads 0.
     */
    private Integer id;
    private String thumb;
    private String firstLetter;
    private int type;
    /**
     * A String, not a number, so any arithmetic on it needs parsing first.
     */
    private String total;

    public String getNameChange() {
        return nameChange;
    }

    public void setNameChange(String nameChange) {
        this.nameChange = nameChange;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
