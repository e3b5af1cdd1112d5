/*
 * Groups a list of class entries under an id and a name, as a plain bean with no logic of its own.
 */
package com.ixlelix.change.model.youthcourse;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TrainClassDetailResp {
    private int id;

    private String name;

    /**
     * The setter stores the given list reference and the getter returns that same reference, so
     * changes made through either are shared; the field is null until set.
     */
    private List<TrainClassResp> trainClassRespList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TrainClassResp> getTrainClassRespList() {
        return trainClassRespList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTrainClassRespList(List<TrainClassResp> trainClassRespList) {
        this.trainClassRespList = trainClassRespList;
    }
}
