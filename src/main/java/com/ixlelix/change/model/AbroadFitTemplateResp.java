/*
 * Carries one workout template: an id, type, thumbnail, part list, a list of ContentEntity items,
 * and name, child-name and description text in eleven language variants. Only the name has a
 * locale-based lookup, which hands all eleven name variants to AppUtils.getLocalText. The other
 * localized getters are fixed to the ZH fields. appWorkoutProgress and matchBodyScore sit beside
 * the text fields and are used only through accessors. setAppWorkoutProgress(int, int) creates the
 * progress pair on first use.
 */
package com.ixlelix.change.model;

import com.ixlelix.change.util.AppUtils;

import java.util.List;
import java.util.Locale;

/**
 * Template with per-language name, child name and description fields. The localized getters below
 * without a locale return the ZH fields; getNameLocal(Locale) picks the name of the given locale.
 */
public class AbroadFitTemplateResp {

    /**
     * A two-slot pair, with index 0 holding status and index 1 holding progress, as written by
     * setAppWorkoutProgress(int, int). It is null until first set and is package-private.
     */
    int[] appWorkoutProgress;
    /**
     * Primitive, so an absent id reads as 0 rather than null.
     */
    private int id;

    /**
     * Eleven child-name variants. Only childNameZH is read by a locale-neutral getter,
     * getChildName.
     */
    private String childNameDE;
    private String childNameEN;
    private String childNameES;
    private String childNameFR;
    private String childNameIT;
    private String childNameJA;
    private String childNameKO;
    private String childNamePT;
    private String childNameRU;
    private String childNameZH;
    private String childNameZHTW;
    /**
     * The template's ContentEntity items. The accessors store and return the list reference as is.
     */
    private List<ContentEntity> contentList;
    /**
     * Description variants. getDescription_local returns only descriptionZH, and no method here
     * picks a description by locale.
     */
    private String descriptionDE;
    private String descriptionEN;
    private String descriptionES;
    private String descriptionFR;
    private String descriptionIT;
    private String descriptionJA;
    private String descriptionKO;
    private String descriptionPT;
    private String descriptionRU;
    private String descriptionZH;
    private String descriptionZHTW;
    /**
     * Name variants. This is the only group resolved by locale, through getNameLocal.
     */
    private String nameDE;
    private String nameEN;
    private String nameES;
    private String nameFR;
    private String nameIT;
    private String nameJA;
    private String nameKO;
    private String namePT;
    private String nameRU;
    private String nameZH;
    private String nameZHTW;
    private List<Integer> partList;
    private String thumb;
    /**
     * Boxed, and getType returns it unchanged, so callers must handle null.
     */
    private Integer type;
    /**
     * Package-private; it stays 0 when never set.
     */
    int matchBodyScore;

    /**
     * Returns the same value as getNameZH and ignores any locale; getNameLocal does the per-locale
     * pick.
     */
    public String getName_local() {
        return nameZH;
    }

    /**
     * Returns childNameZH, the child name field.
     */
    public String getChildName() {
        return childNameZH;
    }

    /**
     * Returns descriptionZH, the description field.
     */
    public String getDescription_local() {
        return descriptionZH;
    }

    /**
     * The name in the given locale's language, English when that one is empty or not listed.
     */
    public String getNameLocal(Locale locale) {
        // The eleven name fields are passed positionally in the order ZH, ZHTW, EN, ES, JA, DE,
        // KO, FR, IT, PT, RU, which differs from their declaration order. Keep this order when
        // editing the argument list.
        return AppUtils.getLocalText(locale, nameZH, nameZHTW, nameEN, nameES, nameJA, nameDE, nameKO, nameFR, nameIT, namePT, nameRU);
    }

    /**
     * 该方法会更改本地值
     *
     * @param appStatus
     * @param appProgress
     */
    public void setAppWorkoutProgress(int appStatus, int appProgress) {

        // Allocates the pair only on first use. An array supplied earlier through
        // setAppWorkoutProgress(int[]) is reused and must have at least two slots, or the writes
        // below throw ArrayIndexOutOfBoundsException.
        if (appWorkoutProgress == null) {
            appWorkoutProgress = new int[]{appStatus, appProgress};
        }
        // Writes into the existing array, so any code holding that array, whether obtained from
        // getAppWorkoutProgress or passed to setAppWorkoutProgress(int[]), sees the new values. A
        // freshly created array simply receives the same values a second time.
        appWorkoutProgress[0] = appStatus;
        appWorkoutProgress[1] = appProgress;
    }

    public int getId() {
        return id;
    }

    /**
     * Primitive int, so no null handling is needed, unlike type.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getChildNameDE() {
        return childNameDE;
    }

    public void setChildNameDE(String childNameDE) {
        this.childNameDE = childNameDE;
    }

    public String getChildNameEN() {
        return childNameEN;
    }

    public void setChildNameEN(String childNameEN) {
        this.childNameEN = childNameEN;
    }

    public String getChildNameES() {
        return childNameES;
    }

    public void setChildNameES(String childNameES) {
        this.childNameES = childNameES;
    }

    public String getChildNameFR() {
        return childNameFR;
    }

    public void setChildNameFR(String childNameFR) {
        this.childNameFR = childNameFR;
    }

    public String getChildNameIT() {
        return childNameIT;
    }

    public void setChildNameIT(String childNameIT) {
        this.childNameIT = childNameIT;
    }

    public String getChildNameJA() {
        return childNameJA;
    }

    public void setChildNameJA(String childNameJA) {
        this.childNameJA = childNameJA;
    }

    public String getChildNameKO() {
        return childNameKO;
    }

    public void setChildNameKO(String childNameKO) {
        this.childNameKO = childNameKO;
    }

    public String getChildNamePT() {
        return childNamePT;
    }

    public void setChildNamePT(String childNamePT) {
        this.childNamePT = childNamePT;
    }

    public String getChildNameRU() {
        return childNameRU;
    }

    public void setChildNameRU(String childNameRU) {
        this.childNameRU = childNameRU;
    }

    public String getChildNameZH() {
        return childNameZH;
    }

    public void setChildNameZH(String childNameZH) {
        this.childNameZH = childNameZH;
    }

    public String getChildNameZHTW() {
        return childNameZHTW;
    }

    public void setChildNameZHTW(String childNameZHTW) {
        this.childNameZHTW = childNameZHTW;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this template's content.
     */
    public List<ContentEntity> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentEntity> contentList) {
        this.contentList = contentList;
    }

    public String getDescriptionDE() {
        return descriptionDE;
    }

    public void setDescriptionDE(String descriptionDE) {
        this.descriptionDE = descriptionDE;
    }

    public String getDescriptionEN() {
        return descriptionEN;
    }

    public void setDescriptionEN(String descriptionEN) {
        this.descriptionEN = descriptionEN;
    }

    public String getDescriptionES() {
        return descriptionES;
    }

    public void setDescriptionES(String descriptionES) {
        this.descriptionES = descriptionES;
    }

    public String getDescriptionFR() {
        return descriptionFR;
    }

    public void setDescriptionFR(String descriptionFR) {
        this.descriptionFR = descriptionFR;
    }

    public String getDescriptionIT() {
        return descriptionIT;
    }

    public void setDescriptionIT(String descriptionIT) {
        this.descriptionIT = descriptionIT;
    }

    public String getDescriptionJA() {
        return descriptionJA;
    }

    public void setDescriptionJA(String descriptionJA) {
        this.descriptionJA = descriptionJA;
    }

    public String getDescriptionKO() {
        return descriptionKO;
    }

    public void setDescriptionKO(String descriptionKO) {
        this.descriptionKO = descriptionKO;
    }

    public String getDescriptionPT() {
        return descriptionPT;
    }

    public void setDescriptionPT(String descriptionPT) {
        this.descriptionPT = descriptionPT;
    }

    public String getDescriptionRU() {
        return descriptionRU;
    }

    public void setDescriptionRU(String descriptionRU) {
        this.descriptionRU = descriptionRU;
    }

    public String getDescriptionZH() {
        return descriptionZH;
    }

    public void setDescriptionZH(String descriptionZH) {
        this.descriptionZH = descriptionZH;
    }

    public String getDescriptionZHTW() {
        return descriptionZHTW;
    }

    public void setDescriptionZHTW(String descriptionZHTW) {
        this.descriptionZHTW = descriptionZHTW;
    }

    public String getNameDE() {
        return nameDE;
    }

    public void setNameDE(String nameDE) {
        this.nameDE = nameDE;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public String getNameES() {
        return nameES;
    }

    public void setNameES(String nameES) {
        this.nameES = nameES;
    }

    public String getNameFR() {
        return nameFR;
    }

    public void setNameFR(String nameFR) {
        this.nameFR = nameFR;
    }

    public String getNameIT() {
        return nameIT;
    }

    public void setNameIT(String nameIT) {
        this.nameIT = nameIT;
    }

    public String getNameJA() {
        return nameJA;
    }

    public void setNameJA(String nameJA) {
        this.nameJA = nameJA;
    }

    public String getNameKO() {
        return nameKO;
    }

    public void setNameKO(String nameKO) {
        this.nameKO = nameKO;
    }

    public String getNamePT() {
        return namePT;
    }

    public void setNamePT(String namePT) {
        this.namePT = namePT;
    }

    public String getNameRU() {
        return nameRU;
    }

    public void setNameRU(String nameRU) {
        this.nameRU = nameRU;
    }

    public String getNameZH() {
        return nameZH;
    }

    public void setNameZH(String nameZH) {
        this.nameZH = nameZH;
    }

    public String getNameZHTW() {
        return nameZHTW;
    }

    public void setNameZHTW(String nameZHTW) {
        this.nameZHTW = nameZHTW;
    }

    /**
     * Returns the stored list reference, which may be null.
     */
    public List<Integer> getPartList() {
        return partList;
    }

    public void setPartList(List<Integer> partList) {
        this.partList = partList;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Returns the live array, not a copy. It is null until one of the two setters runs.
     */
    public int[] getAppWorkoutProgress() {
        return appWorkoutProgress;
    }

    /**
     * Stores the reference as given; later calls to setAppWorkoutProgress(int, int) write into
     * this same array.
     */
    public void setAppWorkoutProgress(int[] appWorkoutProgress) {
        this.appWorkoutProgress = appWorkoutProgress;
    }

    /**
     * 0 unless set; no other field here derives it.
     */
    public int getMatchBodyScore() {
        return matchBodyScore;
    }

    public void setMatchBodyScore(int matchBodyScore) {
        this.matchBodyScore = matchBodyScore;
    }
}
