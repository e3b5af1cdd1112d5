/*
 * Nests a UnitBean that holds a unit's name, code and int switch state; the outer class has no
 * members beyond that nested type.
 */
package com.ixlelix.change.model.setting;

public class WeightUnitBean {
    /**
     * Static, so a UnitBean can be created without an outer WeightUnitBean instance.
     */
    public static class UnitBean {
        private String unitName;
        private int switchState;
        private String unitCode;

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getSwitchState() {
            return switchState;
        }

        public void setSwitchState(int switchState) {
            this.switchState = switchState;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }
    }

}
