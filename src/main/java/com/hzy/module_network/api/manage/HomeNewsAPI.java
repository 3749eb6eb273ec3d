package com.hzy.module_network.api.manage;

/**
 * <p>
 * description：首页基本数据相关api
 * </p>
 */
public interface HomeNewsAPI {

    /**
     * 首页天气-网络接口
     */
    String HOME_WEATHER = "/api/blade-resource/weather/getWeather";

    /**
     * 首页新闻资讯-网络接口
     */
    String NEWS_LIST = "/api/rs-cms-service/ecomm/front/cmsNewsArticle/list";

    /**
     * 首页功能按钮-网络接口
     */
    String HOME_FUNCTION_BUTTON = "/api/rs-cms-service/ecomm/front/dict/list?code=app_front_menu";

    /**
     * 首页活动-网络接口
     */
    String HOME_ACTIVITIES = "/api/rs-member-service/ecomm/api/marketing/image";

    /***
     * 首页中标通告
     */
    String TENDER_BULLETIN = "/api/rs-tender-service/announcement/page";
}
