/*
 * Describes a guide screen: an image string plus a list of FitGuideButton entries, each with its
 * own tempID. A button holds an int to, an int animate, a position x and y as doubles and a size w
 * and h as floats. There are only accessors, and nothing here checks ranges or relates button
 * positions to the image.
 */
package com.ixlelix.change.model.entity;

import java.util.List;

public class FitPlanGuideEntity {
    private int tempID;
    private List<FitGuideButton> buttons;
    private String image;

    public int getTempID() {
        return tempID;
    }

    public void setTempID(int tempID) {
        this.tempID = tempID;
    }

    public List<FitGuideButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<FitGuideButton> buttons) {
        this.buttons = buttons;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * x and y are doubles while w and h are floats, so arithmetic mixing them widens w and h to
     * double.
     */
    public static class FitGuideButton {
        /**
         * This tempID is a boxed Integer, unlike the outer int tempID. It can be null when unset,
         * and comparing it with the outer one unboxes it, which throws on null.
         */
        private Integer tempID;
        private int to;
        private int animate;
        private double x;
        private float w;
        private double y;
        private float h;

        public Integer getTempID() {
            return tempID;
        }

        public void setTempID(Integer tempID) {
            this.tempID = tempID;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getAnimate() {
            return animate;
        }

        public void setAnimate(int animate) {
            this.animate = animate;
        }

        public double getX() {
            return x;
        }

        public void setX(double x) {
            this.x = x;
        }

        public float getW() {
            return w;
        }

        public void setW(float w) {
            this.w = w;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }

        public float getH() {
            return h;
        }

        public void setH(float h) {
            this.h = h;
        }
    }

}
