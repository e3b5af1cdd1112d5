/*
 * Mutable holder for questionnaire answers, annotated @Keep so shrinking leaves the class and its
 * members in place. Choice fields start at -1 for unanswered, weight starts at 70 with unit 0, and
 * the problem list starts empty.
 */
package com.ixlelix.change.data;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Keep
public class FitQuestionEntity {

    /**
     * Package-private unlike the other fields, so same-package code can read it without the
     * getter.
     */
    int sex = -1;

    private Date birthday;

    private int goal = -1;

    private int gym = -1;

    /**
     * The setter stores, and the getter returns, this same list reference, so outside changes to
     * the list show here.
     */
    private List<Integer> problem = new ArrayList<>();

    private int weight = 70;

    private int weightUnit = 0;

    private int actionDifficulty = -1;

    private int planDifficulty = -1;

    /**
     * UserDataManager sets this once the server reports a fit setting of 1; while it is false,
     * checkUserData may upload the answers.
     */
    boolean used = false;

    {
        Calendar instance = Calendar.getInstance();
        // Calendar months start at 0, so 6 is July; hour, minute and second keep the current
        // time's values.
        instance.set(1995, 6, 1);
        birthday = instance.getTime();
    }

    public int getActionDifficulty() {
        return actionDifficulty;
    }

    public Date getBirthday() {
        return birthday;
    }

    public int getGoal() {
        return goal;
    }

    public int getGym() {
        return gym;
    }

    public int getPlanDifficulty() {
        return planDifficulty;
    }

    public List<Integer> getProblem() {
        return problem;
    }

    public int getSex() {
        return sex;
    }

    public int getWeight() {
        return weight;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public boolean isUsed() {
        return used;
    }

    public void setActionDifficulty(int actionDifficulty) {
        this.actionDifficulty = actionDifficulty;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public void setGym(int gym) {
        this.gym = gym;
    }

    public void setPlanDifficulty(int planDifficulty) {
        this.planDifficulty = planDifficulty;
    }

    public void setProblem(List<Integer> problem) {
        this.problem = problem;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }
}
