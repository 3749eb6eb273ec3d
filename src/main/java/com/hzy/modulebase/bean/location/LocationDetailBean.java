/*
 * Holds a location lookup result as a plain data holder: Lombok's @Data generates the accessors,
 * equals, hashCode and toString, and the nested AddressComponentDTO carries the address breakdown
 * with region codes and distances.
 */
package com.hzy.modulebase.bean.location;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 定位详情bean
 */
@Data
public class LocationDetailBean {

    private String formattedAddress;
    /**
     * The bd09 pair is a separate field pair from lat and lng; all boxed Double fields stay null
     * when unset, so check them before unboxing.
     */
    private Double bd09Lat;
    private String cityName;
    private Double lng;
    private String adCode;
    private Double bd09Lng;
    private Boolean isContains;
    private AddressComponentDTO addressComponent;
    private Double lat;


    /**
     * Static nested, so instances can be created without an enclosing LocationDetailBean.
     */
    @NoArgsConstructor
    @Data
    public static class AddressComponentDTO {

        private String address;
        private String town;
        private String nation;
        private String city;
        private String countyCode;
        private String poiPosition;
        private String county;
        private String cityCode;
        private String addressPosition;
        private String poi;
        private String provinceCode;
        private String townCode;
        private String province;
        private String road;
        /**
         * Boxed Integer distances may be null.
         */
        private Integer roadDistance;
        private Integer addressDistance;
        private Integer poiDistance;
    }
}
