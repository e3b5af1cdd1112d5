/*
 * Holds the parsed reply of a task request: a status code, message and flag at the top level, plus
 * a nested DataBean with user-level numbers, sign-in state and three lists. Gson fills the fields
 * by the keys named in @SerializedName and writes them directly by reflection, so the setters play
 * no part in parsing and matter only to code that edits a bean afterwards. DailyTasksBean gives
 * the shape of every entry in both the daily and new task lists, and SignInItemsBean gives the
 * shape of each sign-in entry.
 */
package com.ixlelix.change.model.response.task;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class TaskBean {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("obscure")
    private boolean obscure;
    /**
     * Declared as Object, so it takes whatever JSON shape arrives: a String, a Boolean, a Double
     * for any number, a List for an array or a Map for an object. Check its type before casting.
     */
    @SerializedName("taskMessage")
    private Object taskMessage;
    /**
     * Null when the reply has no data key, so callers of getData() must handle that before reading
     * nested values.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * An int key given 1.0 is read as 1, but 1.5 or a value past 2147483647 makes Gson fail the
     * whole parse rather than round it.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isObscure() {
        return obscure;
    }

    public Object getTaskMessage() {
        return taskMessage;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Setters run only when other code calls them; parsing writes the fields directly, so a check
     * added here would never see parsed values.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObscure(boolean obscure) {
        this.obscure = obscure;
    }

    public void setTaskMessage(Object taskMessage) {
        this.taskMessage = taskMessage;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing TaskBean instance, which lets
     * reflective parsing build it on its own.
     */
    @Keep
    public static class DataBean {
        @SerializedName("answer")
        private boolean answer;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("cb")
        private int cb;
        @SerializedName("customSignature")
        private String customSignature;
        @SerializedName("exp")
        private int exp;
        /**
         * Object-typed like taskMessage, so a JSON number such as 170 arrives as the Double 170.0,
         * not an Integer, and casting it to Integer throws ClassCastException.
         */
        @SerializedName("height")
        private Object height;
        @SerializedName("id")
        private int id;
        @SerializedName("lastingDays")
        private int lastingDays;
        @SerializedName("level")
        private int level;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("questionAndAnswer")
        private String questionAndAnswer;
        @SerializedName("signInfo")
        private String signInfo;
        /**
         * This flag sits on DataBean, while SignInItemsBean has its own signed per entry; no code
         * here keeps the two in step.
         */
        @SerializedName("signed")
        private boolean signed;
        /**
         * dailyTasks and newTasks share the DailyTasksBean element type, so a field added there is
         * parsed for both lists. Each list is null if its key is absent and empty for an empty
         * JSON array.
         */
        @SerializedName("dailyTasks")
        private List<DailyTasksBean> dailyTasks;
        @SerializedName("newTasks")
        private List<DailyTasksBean> newTasks;
        /**
         * Entries keep the order of the JSON array; nothing here sorts them by day.
         */
        @SerializedName("signInItems")
        private List<SignInItemsBean> signInItems;

        public boolean isAnswer() {
            return answer;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getCb() {
            return cb;
        }

        public String getCustomSignature() {
            return customSignature;
        }

        public int getExp() {
            return exp;
        }

        public Object getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public int getLastingDays() {
            return lastingDays;
        }

        public int getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getQuestionAndAnswer() {
            return questionAndAnswer;
        }

        public String getSignInfo() {
            return signInfo;
        }

        public boolean isSigned() {
            return signed;
        }

        public List<DailyTasksBean> getDailyTasks() {
            return dailyTasks;
        }

        public List<DailyTasksBean> getNewTasks() {
            return newTasks;
        }

        public List<SignInItemsBean> getSignInItems() {
            return signInItems;
        }

        public void setAnswer(boolean answer) {
            this.answer = answer;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCb(int cb) {
            this.cb = cb;
        }

        public void setCustomSignature(String customSignature) {
            this.customSignature = customSignature;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public void setHeight(Object height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastingDays(int lastingDays) {
            this.lastingDays = lastingDays;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setQuestionAndAnswer(String questionAndAnswer) {
            this.questionAndAnswer = questionAndAnswer;
        }

        public void setSignInfo(String signInfo) {
            this.signInfo = signInfo;
        }

        public void setSigned(boolean signed) {
            this.signed = signed;
        }

        public void setDailyTasks(List<DailyTasksBean> dailyTasks) {
            this.dailyTasks = dailyTasks;
        }

        public void setNewTasks(List<DailyTasksBean> newTasks) {
            this.newTasks = newTasks;
        }

        public void setSignInItems(List<SignInItemsBean> signInItems) {
            this.signInItems = signInItems;
        }

        /**
         * Static for the same reason as DataBean. Because one class backs both task lists, nothing
         * here keeps ids unique across dailyTasks and newTasks; only the holding list tells them
         * apart.
         */
        @Keep
        public static class DailyTasksBean {
            @SerializedName("cb")
            private int cb;
            @SerializedName("changeFor")
            private String changeFor;
            @SerializedName("describes")
            private String describes;
            @SerializedName("exp")
            private int exp;
            @SerializedName("finished")
            private boolean finished;
            @SerializedName("id")
            private int id;
            @SerializedName("link")
            private String link;
            @SerializedName("max")
            private int max;
            /**
             * num and max are plain ints filled independently, each 0 when its key is missing;
             * nothing here relates one to the other.
             */
            @SerializedName("num")
            private int num;
            @SerializedName("title")
            private String title;

            public int getCb() {
                return cb;
            }

            public String getChangeFor() {
                return changeFor;
            }

            public String getDescribes() {
                return describes;
            }

            public int getExp() {
                return exp;
            }

            /**
             * Returns the finished flag exactly as stored; it is not computed from num and max.
             */
            public boolean isFinished() {
                return finished;
            }

            public int getId() {
                return id;
            }

            public String getLink() {
                return link;
            }

            public int getMax() {
                return max;
            }

            public int getNum() {
                return num;
            }

            public String getTitle() {
                return title;
            }

            public void setCb(int cb) {
                this.cb = cb;
            }

            public void setChangeFor(String changeFor) {
                this.changeFor = changeFor;
            }

            public void setDescribes(String describes) {
                this.describes = describes;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }

            public void setFinished(boolean finished) {
                this.finished = finished;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setMax(int max) {
                this.max = max;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Static nested entry of signInItems. Because day is an int, a JSON day of 3.0 parses as
         * 3, while 3.5 fails the parse.
         */
        @Keep
        public static class SignInItemsBean {
            @SerializedName("day")
            private int day;
            @SerializedName("image")
            private String image;
            @SerializedName("signed")
            private boolean signed;
            @SerializedName("url")
            private String url;

            public int getDay() {
                return day;
            }

            public String getImage() {
                return image;
            }

            public boolean isSigned() {
                return signed;
            }

            public String getUrl() {
                return url;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setSigned(boolean signed) {
                this.signed = signed;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
