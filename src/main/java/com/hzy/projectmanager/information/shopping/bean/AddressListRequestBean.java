package com.hzy.projectmanager.information.shopping.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 收货地址列表的请求参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AddressListRequestBean {
    private String type;
}
