/*
 * Wraps one DataBean holding a nickname and an info string; both stay null until their setters
 * run, and reading either needs getData() to be non-null first.
 */
package com.ixlelix.change.model.response.user;

public class UserNikeNameBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String nickname;
        private String info;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }

}
