/*
 * Plain mutable data holder for one user's profile and task state: profile strings, numeric values
 * and Boolean flags. Each field has a direct getter and setter. All fields are boxed, so any of
 * them may be null and needs a check before unboxing.
 */
package com.ixlelix.change.model.entity;

import androidx.annotation.Keep;

@Keep
public class UserTaskUiEntity {

    /**
     * Like signed below, this is a three-state Boolean: true, false, or null when never set.
     */
    private Boolean answer;
    private String avatar;
    private Integer cb;
    private String customSignature;
    private Integer height;
    private Integer id;
    private Integer lastingDays;
    private Integer level;
    private String nickname;
    /**
     * Held as a single String, and any structure inside it is not parsed here.
     */
    private String questionAndAnswer;
    private String ruleUrl;
    /**
     * Plain String kept separate from the signed flag, and this class does not keep the two in
     * step.
     */
    private String signInfo;
    private Boolean signed;

    public Boolean getAnswer() {
        return answer;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getCb() {
        return cb;
    }

    public String getCustomSignature() {
        return customSignature;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns null when unset, so int days = getLastingDays() throws NullPointerException in that
     * case.
     */
    public Integer getLastingDays() {
        return lastingDays;
    }

    public Integer getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQuestionAndAnswer() {
        return questionAndAnswer;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public Boolean getSigned() {
        return signed;
    }

    public void setAnswer(Boolean answer) {
        this.answer = answer;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCb(Integer cb) {
        this.cb = cb;
    }

    public void setCustomSignature(String customSignature) {
        this.customSignature = customSignature;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastingDays(Integer lastingDays) {
        this.lastingDays = lastingDays;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setQuestionAndAnswer(String questionAndAnswer) {
        this.questionAndAnswer = questionAndAnswer;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }

    public void setSigned(Boolean signed) {
        this.signed = signed;
    }
}
