package com.hzy.module_network.api.manage;

/**
 * <p>
 * description：地址管理接口地址管理
 * </p>
 */
public interface AddressManageAPI {

    /**
     * 获取收货地址列表-网络接口
     */
    String GET_ADDRESS_LIST = "/api/rs-member-service/ecomm/memberAddress/page";

    /**
     * 删除收货地址-网络接口
     */
    String POST_ADDRESS_REMOVE = "/api/rs-member-service/ecomm/memberAddress/remove";

    /**
     * 新增收货地址-网络接口
     */
    String POST_ADDRESS_SAVE = "/api/rs-member-service/ecomm/memberAddress/save";

    /**
     * [获取收货地址详情-网络接口]
     */
    String GET_ADDRESS_DETAIL = "/api/rs-member-service/ecomm/memberAddress/detail";

    /**
     * [更新收货地址-网络接口]
     */
    String POST_ADDRESS_UPDATE = "/api/rs-member-service/ecomm/memberAddress/update";

    /**
     * [获取省市区数据-网络接口]
     */
    String GET_ALL_CITY_TREE = "/api/rs-cms-service/ecomm/front/dict/lazy-tree";
}
