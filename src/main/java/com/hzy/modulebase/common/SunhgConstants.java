/*
 * Holds string constants: keys for values passed between screens, and page addresses built on one
 * private web base address.
 */
package com.hzy.modulebase.common;

public class SunhgConstants {
    /**
     * 手动传递的Intent key
     */
    public static final class IntentKey{

        /**
         * Any code that puts or gets an extra must use the same constant, since the value is
         * looked up by this exact string.
         */
        public static final String INTENT_KEY_URL="url";
        public static final String INTENT_KEY_CONTACTBEAN="ContactBean";
        public static final String INTENT_KEY_FOLLOWED_LIST="FollowedList";
    }

    /**
     * 服务器连接
     */
    public static final class  InformationUrl{
        /**
         * The base ends in '#', and each address below is made by plain concatenation with no
         * separator added. A suffix that starts with '/' therefore gives "#/..." and one without
         * it gives "#..." directly.
         */
        private static final String INFORMATION_MAIN = "https://erp.portal.example/shareclient/#";
        public static final String QUERY_NEED = INFORMATION_MAIN +"/barter/need/query/";
        public static final String INFORMATION_LABOUR = INFORMATION_MAIN+"sharing/position/queryPage";
        public static final String INFORMATION_DEVICE = INFORMATION_MAIN+"sharing/equipment/query";
        public static final String QUERY = INFORMATION_MAIN+"barter/product/query/";
        public static final String PRODUCTINFOMATION = INFORMATION_MAIN+"/mall/PRODUCTINFOMATION";
        public static final String DEMANDLIST = INFORMATION_MAIN+"barter/search/demandList";
        public static final String INFORMATION_LABOUR_CLASS = INFORMATION_MAIN+"/sharing/team/position/query";
        public static final String RECOMMENDPRODUCT = INFORMATION_MAIN+"mall/searchProList";
        public static final String INFORMATION_PROJECT = INFORMATION_MAIN+"sharing/labours/demand/queryPage";
        public static final String INFORMATION_LOGIN = INFORMATION_MAIN+"user/multiLogin";
        public static final String INFORMATION_SEARCH_DATA = INFORMATION_MAIN+"inquiry/search/data";
    }

    /**
     * Further key strings whose values are the literal keys. Changing a value here breaks any
     * sender or receiver that still uses the old literal.
     */
    public static final class InformationIntent{
        public static final String LIST_1 = "list1";
        public static final String LIST_2 = "list2";
        public static final String LIST_3 = "list3";
        public static final String STYPE = "stype";

        public static final String TITTLE = "tittle";

        public static final String TITTLESTR_1 = "tittleStr1";
        public static final String TITTLESTR_2 = "tittleStr2";
        public static final String TITTLESTR_3 = "tittleStr3";
        public static final String ID = "id";
        public static final String TOKEN_ID = "tokenId";
    }
}
