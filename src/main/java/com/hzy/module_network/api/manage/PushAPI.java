package com.hzy.module_network.api.manage;

/**
 * Description: 消息推送
 */
public interface PushAPI {

    /**
     * 绑定推送信息
     */
    String BIND_PUSH_INFO = "api/huizhuyun-support/client/push-service/regist";
    /**
     * 消息中心消息数量
     */
    String GET_MESSAGE_CENTER_COUNT = "/api/blade-system/message-center/count";
    /**
     * 消息中心预警消息数量
     */
    String GET_MESSAGE_CENTER_WARNING_COUNT = "/api/blade-system/message-center-early-warning/count";
    /**
     * 待审批消息数量
     */
    String GET_NOT_APPROVAL_MESSAGE_COUNT = "/api/blade-workflow/process/query/mycount";


    /**
     * 解除绑定设备推送信息
     */
    String UN_BIND_PUSH_INFO = "api/huizhuyun-support/client/push-service/unregister";


    /**
     * 共享云获取信息数量
     */
    String GET_SHARE_CLOUD_MESSAGE_COUNT = "/api/rs-cms-service/new-center-notice/no-read-count";

}
