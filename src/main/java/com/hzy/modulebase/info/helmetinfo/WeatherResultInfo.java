/*
 * Maps the weather response: status and desc at the top, and data with city, wendu and a list of
 * ForecastBean day entries whose fields are all kept as the strings the server sends.
 */
package com.hzy.modulebase.info.helmetinfo;

import java.util.List;

import lombok.Data;

/**
 * 天气预报接口返回结果，status为1000时成功
 */
@Data
public class WeatherResultInfo {

    private int status;
    private String desc;
    private DataBean data;

    @Data
    public static class DataBean {
        private String city;
        private String wendu;
        /**
         * Gson leaves this null when the response has no forecast array.
         */
        private List<ForecastBean> forecast;

        /**
         * date : 06日星期三
         * high : 高温 30℃
         * low : 低温 20℃
         * fengli : 风力
         * fengxiang : 风向
         * type : 晴
         */
        @Data
        public static class ForecastBean {
            private String date;
            private String high;
            private String low;
            private String fengli;
            private String fengxiang;
            private String type;
        }
    }
}
