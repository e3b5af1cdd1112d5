/*
 * Models a region tree four levels deep: CityBean holds data, data holds regions, each region
 * holds cities and each city holds districts. Every level below data carries a name. The nested
 * classes are static, so each can be created without an outer instance. Every list is null until
 * set, and a walk down the tree must check each level before descending.
 */
package com.ixlelix.change.model.response;

import java.util.List;

public class CityBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * DataBean.RegionsBean names the same class as plain RegionsBean would inside DataBean.
         */
        private List<DataBean.RegionsBean> regions;

        public List<DataBean.RegionsBean> getRegions() {
            return regions;
        }

        public void setRegions(List<DataBean.RegionsBean> regions) {
            this.regions = regions;
        }

        /**
         * A region's name and its cities. cities may be null or empty, so iterating it needs a
         * check first.
         */
        public static class RegionsBean {
            private String name;
            private List<DataBean.RegionsBean.CitiesBean> cities;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<DataBean.RegionsBean.CitiesBean> getCities() {
                return cities;
            }

            public void setCities(List<DataBean.RegionsBean.CitiesBean> cities) {
                this.cities = cities;
            }

            /**
             * A city's name and its districts list, which may be null like the lists above it.
             */
            public static class CitiesBean {
                private String name;
                private List<DataBean.RegionsBean.CitiesBean.DistrictsBean> districts;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<DataBean.RegionsBean.CitiesBean.DistrictsBean> getDistricts() {
                    return districts;
                }

                public void setDistricts(List<DataBean.RegionsBean.CitiesBean.DistrictsBean> districts) {
                    this.districts = districts;
                }

                /**
                 * The leaf of the tree: a district has only a name and no further list.
                 */
                public static class DistrictsBean {
                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }

            }
        }

    }
}
