/*
 * Wraps one DataBean that holds two lists of CollectionDirCellEntity items, myCreate and myFollow,
 * each beside its own int count, plus an int sort. The accessors only read and write fields.
 * Nothing keeps a count equal to its list's size, and nothing replaces a null list with an empty
 * one.
 */
package com.ixlelix.change.model.response.collection;

import java.util.List;

public class MyCollectionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unset fields read as their defaults: sort and both counts are 0, and both lists are null, so
     * a caller must check a list for null before iterating it.
     */
    public static class DataBean {
        private int sort;
        private List<CollectionDirCellEntity> myCreate;
        /**
         * Set separately from myCreate, so it can differ from myCreate.size(); code that needs the
         * list length should read it from the list.
         */
        private int myCreateCount;
        private List<CollectionDirCellEntity> myFollow;
        /**
         * Like myCreateCount, this is stored apart from its list, and setMyFollow does not update
         * it.
         */
        private int myFollowCount;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public List<CollectionDirCellEntity> getMyCreate() {
            return myCreate;
        }

        public void setMyCreate(List<CollectionDirCellEntity> myCreate) {
            this.myCreate = myCreate;
        }

        public int getMyCreateCount() {
            return myCreateCount;
        }

        public void setMyCreateCount(int myCreateCount) {
            this.myCreateCount = myCreateCount;
        }

        public List<CollectionDirCellEntity> getMyFollow() {
            return myFollow;
        }

        public void setMyFollow(List<CollectionDirCellEntity> myFollow) {
            this.myFollow = myFollow;
        }

        public int getMyFollowCount() {
            return myFollowCount;
        }

        public void setMyFollowCount(int myFollowCount) {
            this.myFollowCount = myFollowCount;
        }
    }

}
