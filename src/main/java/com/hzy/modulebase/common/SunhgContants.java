/*
 * Defines string constants used across the app. The constants in InformationUrl are web addresses,
 * most of them built by concatenating a path onto the INFORMATION_MAIN host at class load. The
 * constants in InformationIntent and IntentKey are key names for putting values into, and reading
 * them from, intents passed between screens. No constant holds state or logic; every value is a
 * compile-time string.
 */
package com.hzy.modulebase.common;

/**
 * Only a holder for nested constant groups; it declares no fields or methods of its own.
 */
public class SunhgContants {

    //标讯项目详情公共部分
    public static final class InformationUrl {
        /**
         * 标讯主域名
         */
        public static final String INFORMATION_MAIN = "http://api.portal.example/";

        /**
         * 应用服务
         */
        public static final String INFORMATION_H5_MAIN = "https://advisory.portal.example";

        /**
         * 标讯项目
         */
        public static final String INFORMATION_PROJECT = INFORMATION_MAIN + "sharing/labours/demand/queryPage";

        /**
         * 标讯设备
         */
        public static final String INFORMATION_DEVICE = INFORMATION_MAIN + "sharing/equipment/query";

        /**
         * 标讯劳务
         */
        public static final String INFORMATION_LABOUR = INFORMATION_MAIN + "sharing/position/queryPage";

        /**
         * 标讯劳务分类
         */
        public static final String INFORMATION_LABOUR_CLASS = INFORMATION_MAIN + "/" + "sharing/team/position/query";

        /**
         * 登录
         */
        public static final String INFORMATION_LOGIN = INFORMATION_MAIN + "user/multiLogin";


        //-----------------商城-----------------------------------
        /**
         * 商品推荐 根据企业/业主 名称(前端模糊) 推荐
         */
        public static final String PRODUCTINFOMATION = INFORMATION_MAIN + "/mall/PRODUCTINFOMATION";

        /**
         * 资源互转 产品详情
         */
        public static final String QUERY = "http://api.portal.example/barter/product/query/";

        /**
         * 资源互转 需求详情
         */
        public static final String QUERY_NEED = "http://api.portal.example//barter/need/query/";
        /**
         * 求购查看
         */
        public static final String DEMANDLIST = "http://api.portal.example/barter/search/demandList";

        /**
         * 标讯详细数据
         */
        public static final String INFORMATION_SEARCH_DATA = INFORMATION_MAIN + "inquiry/search/data";


        /**
         * 商城推荐商品列表
         */
        public static final String RECOMMENDPRODUCT = INFORMATION_MAIN + "/mall/PROLISTFORMSOLR";


    }

    /**
     * 标讯外链公共参数
     */
    public static final class InformationIntent {
        /**
         * 条件集合
         */
        public static final String STYPE = "stype";

        /**
         * 标题临时值
         */
        public static final String TITTLESTR_1 = "tittleStr1";
        /**
         * The second and third numbered title keys follow the TITTLESTR_1 pattern, so a sender and
         * a receiver must use the same index to match a title.
         */
        public static final String TITTLESTR_2 = "tittleStr2";
        /**
         * Each key is a distinct literal, so values stored under the three title slots never
         * overwrite one another.
         */
        public static final String TITTLESTR_3 = "tittleStr3";


        /**
         * 标题
         */
        public static final String TITTLE = "tittle";


        /**
         * 列表
         */
        public static final String LIST_1 = "list1";
        /**
         * The second and third list keys pair by number with the title keys above, list1 with
         * tittleStr1 and so on, when both sides follow that pattern.
         */
        public static final String LIST_2 = "list2";
        /**
         * Like the title keys, these literals must stay unique within an intent, or one list would
         * replace another.
         */
        public static final String LIST_3 = "list3";

        /**
         * 当前页面id
         */
        public static final String ID = "id";

        /**
         * tokenId
         */
        public static final String TOKEN_ID = "tokenId";
    }

    /**
     * intent关键字
     */
    public static final class IntentKey {
        /**
         * 外链URL
         */
        public static final String INTENT_KEY_URL = "url";

        /**
         * im聊天对象
         */
        public static final String INTENT_KEY_CONTACTBEAN = "ContactBean";


    }
}
