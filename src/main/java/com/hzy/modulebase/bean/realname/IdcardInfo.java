/*
 * Holds the fields read from an ID card: name, sex, nation, birth, address and number.
 */
package com.hzy.modulebase.bean.realname;

import lombok.Data;

/**
 * 身份证识别结果，errorcode 为 0 时成功
 */
@Data
public class IdcardInfo {
    private int errorcode;
    private String name;
    private String sex;
    private String nation;
    private String birth;
    private String address;
    private String id;// 身份证号
}
