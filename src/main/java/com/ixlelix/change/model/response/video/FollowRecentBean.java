/*
 * Holds one followed-entry record as plain mutable fields: a flag, an avatar string, a name and an
 * int id.
 */
package com.ixlelix.change.model.response.video;

public class FollowRecentBean {
    /**
     * Each field starts as false, null, null or 0 until its setter runs, and no accessor here
     * validates or transforms a value.
     */
    public static class DataBean {
        private boolean hasNew;
        private String avatar;
        private String name;
        private int id;

        public boolean isHasNew() {
            return hasNew;
        }

        public void setHasNew(boolean hasNew) {
            this.hasNew = hasNew;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}
