/*
 * Same nesting as HomepageBean: a success flag, typed content sections, and each section's list of
 * ad image URLs.
 */
package com.hzy.modulebase.bean.main;

import java.util.List;

import lombok.Data;

/**
 * 广告位（轮播图），success 为 "0" 时成功
 */
@Data
public class BannerBean {
    private String success;
    private List<ContentBean> content;

    @Data
    public static class ContentBean {
        private String type;// 如 "home_banner"
        private List<AdListBean> adList;

        @Data
        public static class AdListBean {
            private String adImageUrl;
        }
    }
}
