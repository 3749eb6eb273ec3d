package com.hzy.projectmanager.information.shopping.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 收货地址删除的请求参数
 */
@Data
@AllArgsConstructor
public class AddressDeleteRequestBean {
    private String id;
}
