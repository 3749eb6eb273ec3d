package com.hzy.module_network.api.manage;

/**
 * Pass code 1–7 to pick the page whose editability is returned, e.g. 3 for construction logs.
 */
public interface ConfigAPI {
    /**
     * 获取各个页面是否可编辑
     * /getByCode
     * code	 关联code ==> 1: 通知单 2.项目消息 3.施工日志 4 工程量确认表 5会议纪要  6收发文 7工程量计量
     */
    String CONFIG_CAN_EDIT_DATE = "api/huizhuyun-support/config/getByCode";
}
