/*
 * Carries a person's identity-card details for verification, including the card number, name,
 * native place, ethnicity, sex, birth date, issuing authority, validity period and card front and
 * back, together with a phone number and verification code.
 */
package com.hzy.projectmanager.fresh.personal.bean.vo;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these fields, so no
 * accessors are written by hand.
 */
@Data
public class AuthPersonalVO {


    /**
     * 主键ID
     */
    private String id;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 身份证姓名
     */
    private String idCardName;

    /**
     * 籍贯
     */
    private String memberNative;

    /**
     * 民族
     */
    private String memberNation;

    /**
     * 性别
     */
    private String sex;

    /**
     * 身份证正面
     */
    private String idCardFront;

    /**
     * 出生年月
     */
    private String birthdayDate;

    /**
     * 身份证反面
     */
    private String idCardBack;

    /**
     * 发证机关
     */
    private String memberIssueDepartment;

    /**
     * 有效起始日
     */
    private String memberCardIssue;

    /**
     * 有效结束日
     */
    private String memberCardExp;


    /**
     * 电话
     */
    private String phone;

    /**
     * 验证码
     */
    private String verifyCode;


}
