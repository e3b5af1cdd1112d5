/*
 * Holds a list of address records, each with an id, recipient details, region parts, an address
 * string and a default marker. The wrapper and each record implement Serializable, so a whole
 * instance can pass through Java serialization.
 */
package com.ixlelix.change.model.response.shop;

import java.io.Serializable;
import java.util.List;

public class AddressListBean implements Serializable {
    /**
     * This is a list, not a single object. setData stores the given list reference without
     * copying, so later changes to that list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable like its wrapper. No serialVersionUID is declared, so the JVM derives one from
     * the class shape, and adding or renaming fields changes it.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String realName;
        private String cellphone;
        private String province;
        private String city;
        private String district;
        private String street;
        /**
         * An int rather than a boolean. The class applies no mapping to it, and a record whose
         * value was never set reads 0.
         */
        private int isDefault;
        private String address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

}
