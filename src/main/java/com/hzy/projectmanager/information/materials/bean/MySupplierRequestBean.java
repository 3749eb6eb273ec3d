package com.hzy.projectmanager.information.materials.bean;

/**
 * 我的供应商列表的请求参数（无条件）
 */
public class MySupplierRequestBean {
}
