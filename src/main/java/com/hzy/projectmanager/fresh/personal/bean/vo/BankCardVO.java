/*
 * Holds one member's bank card record: the account, bank, branch, province and city with their
 * codes, the reserved phone, default, deletion and status flags, and creation and update audit
 * fields.
 */
package com.hzy.projectmanager.fresh.personal.bean.vo;

import lombok.Data;

/**
 * Lombok supplies accessors, equals, hashCode and toString for the fields, so the derived location
 * string is not a field and takes no part in equality.
 */
@Data
public class BankCardVO {

    /**
     * 主键ID
     */
    private String id;

    /**
     * 银行户名
     */
    private String bankAccountName;

    /**
     * 银行地址
     */
    private String bankAddress;

    /**
     * 银行城市
     */
    private String bankCity;

    /**
     * 城市编码
     */
    private String bankCityCode;

    /**
     * 银行编码
     */
    private String bankCode;

    /**
     * 银行logo
     */
    private String bankLog;

    /**
     * 银行名称
     */
    private String bankName;

    /**
     * 预留电话
     */
    private String bankPhone;

    /**
     * 银行省份
     */
    private String bankProvince;

    /**
     * 省份编码
     */
    private String bankProvinceCode;

    /**
     * 银行密码
     */
    private String bankPwd;

    /**
     * 支行名称
     */
    private String bankSub;

    /**
     * 银行类型
     */
    private Integer bankType;

    /**
     * 数据添加的机构
     */
    private String createDept;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 数据来源
     */
    private String dataSource;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 默认
     */
    private Integer isDefault;

    /**
     * 是否删除
     */
    private Integer isDeleted;

    /**
     * 用户主键
     */
    private String memberInfoId;

    /**
     * 账号名称
     */
    private String name;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 更新人
     */
    private String updateUser;

    /**
     * Builds a location label by joining province and city with no separator; for example,
     * province "Guangdong" and city "Shenzhen" give "GuangdongShenzhen".
     */
    public String getBankCityAddressStr() {
        StringBuilder stringBuilder = new StringBuilder();
        // A null part becomes an empty string rather than the text "null", so a missing province
        // leaves only the city and both missing give "".
        stringBuilder.append(bankProvince == null ? "" : bankProvince);
        stringBuilder.append(bankCity == null ? "" : bankCity);
        return stringBuilder.toString();
    }
}
