package com.hzy.projectmanager.information.materials.bean;

/**
 * 报名报价的结果
 */
public class SignPriceBean {
}
