/*
 * Wraps the records list of a paged response; each record is a MySupplierForAskPriceBean.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

/**
 * 我的供应商分页结果
 */
@Data
public class MySupplierForManagerBean {
    private List<MySupplierForAskPriceBean> records;
}
