/*
 * Holds shared paths for business attachments, business dictionaries and patrol point lookup by QR
 * code.
 */
package com.hzy.module_network.api.manage;

public interface CommonAPI {

    /**
     * Prefix that two paths below also start with, written out in full there.
     */
    String BASE_MAP = "api/huizhuyun-management/";
    /**
     * [获取业务附件列表]
     */
    String ATTACHMENT_LIST_BY_BUSINESS = "api/huizhuyun-management/construction-common-attachment/list/business";

    String DICTIONARY_BUSINESS = "api/blade-system/dict-biz/dictionary";

    String GET_BIZ_LIST = "api/rs-cms-service/ecomm/dict-biz/list";

    String PATROL_CHECK_QR_CODE = "api/huizhuyun-management/patrol-point-info/detailPoint";
}
