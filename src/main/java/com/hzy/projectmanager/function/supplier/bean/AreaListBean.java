/*
 * Holds three separate lists of provinces, cities and areas, each item just an id and a name;
 * nothing in these classes links a city to its province or an area to its city.
 */
package com.hzy.projectmanager.function.supplier.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 省市区列表
 */
@Data
public class AreaListBean implements Serializable {
    private List<AreaBean> area;
    private List<CityBean> city;
    private List<ProvinceBean> province;

    @Data
    public static class ProvinceBean implements Serializable {
        private String id;
        private String name;
    }

    @Data
    public static class CityBean implements Serializable {
        private String id;
        private String name;
    }

    @Data
    public static class AreaBean implements Serializable {
        private String id;
        private String name;
    }
}
