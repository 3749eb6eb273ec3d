/*
 * Maps fastjson-parsed weather JSON to a city, yesterday's entry, a forecast list and the ganmao
 * and wendu strings, each entry holding date, high, low, wind and type text.
 */
package com.hzy.modulebase.bean.construction.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;

@Data
public class WeahterChinaDTO {


    /**
     * date":"12日星期一",
     * "high":"高温 11℃",
     * "fx":"东南风",
     * "low":"低温 1℃",
     * "fl":"<3级",
     * "type":"多云"
     */
    @Data
    public static class WeahterInfo {
        private String date;
        private String high;
        /**
         * fastjson also fills fx from a "fengxiang" key.
         */
        @JSONField(alternateNames = "fengxiang")
        private String fx;
        private String low;
        /**
         * fl likewise accepts "fengli".
         */
        @JSONField(alternateNames = "fengli")
        private String fl;
        private String type;
    }

    private WeahterInfo yesterday;
    private String city;
    private List<WeahterInfo> forecast;
    private String ganmao;
    private String wendu;
}
