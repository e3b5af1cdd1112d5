/*
 * Holds one DataBean with an avatar, a nickname, an int level, two extra strings and two lists.
 * rights is a list of RightsBeanX groups, and each group pairs an exp string with its own inner
 * list of RightsBean entries (thumb and url), so reaching one entry takes
 * getData().getRights().get(i).getRights().get(j). tasks lists TasksBean entries with a title,
 * describes text and exp. Every class here only stores what its setters receive.
 */
package com.ixlelix.change.model.response.user;

import java.util.List;

public class UserLevelBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String avatar;
        private String nickname;
        /**
         * Reads 0 before setLevel runs; no range is enforced, so negative values are stored as
         * given.
         */
        private int level;
        private String userLevelExtra;
        private String userInfo;
        /**
         * Both lists stay null until set, so callers iterating them must check for null first; the
         * getters return the stored lists themselves, not copies.
         */
        private List<DataBean.RightsBeanX> rights;
        private List<DataBean.TasksBean> tasks;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getUserLevelExtra() {
            return userLevelExtra;
        }

        public void setUserLevelExtra(String userLevelExtra) {
            this.userLevelExtra = userLevelExtra;
        }

        public String getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(String userInfo) {
            this.userInfo = userInfo;
        }

        public List<DataBean.RightsBeanX> getRights() {
            return rights;
        }

        public void setRights(List<DataBean.RightsBeanX> rights) {
            this.rights = rights;
        }

        public List<DataBean.TasksBean> getTasks() {
            return tasks;
        }

        public void setTasks(List<DataBean.TasksBean> tasks) {
            this.tasks = tasks;
        }

        public static class RightsBeanX {
            /**
             * Shares the field name of the outer DataBean.rights but has a different element type;
             * this inner list holds the RightsBean entries of one group.
             */
            private List<DataBean.RightsBeanX.RightsBean> rights;
            /**
             * exp is a string here and in TasksBean, so comparing it with the int level needs
             * parsing first.
             */
            private String exp;

            public List<DataBean.RightsBeanX.RightsBean> getRights() {
                return rights;
            }

            public void setRights(List<DataBean.RightsBeanX.RightsBean> rights) {
                this.rights = rights;
            }

            public String getExp() {
                return exp;
            }

            public void setExp(String exp) {
                this.exp = exp;
            }

            public static class RightsBean {
                private String thumb;
                private String url;

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

        }

        /**
         * Each task stands alone: nothing links a TasksBean to a RightsBeanX group, even though
         * both carry an exp string.
         */
        public static class TasksBean {
            private String title;
            private String describes;
            private String exp;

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

            public String getExp() {
                return exp;
            }

            public void setExp(String exp) {
                this.exp = exp;
            }
        }

    }
}
