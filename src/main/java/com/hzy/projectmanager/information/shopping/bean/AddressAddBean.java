package com.hzy.projectmanager.information.shopping.bean;

import lombok.Data;

/**
 * 收货地址保存/修改/删除结果，success 为 "0" 时成功
 */
@Data
public class AddressAddBean {
    private String success;
    private String message;
}
