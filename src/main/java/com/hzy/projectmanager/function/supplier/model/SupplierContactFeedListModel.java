package com.hzy.projectmanager.function.supplier.model;

import com.hzy.projectmanager.function.supplier.contract.SupplierContactFeedListContract;

/*
 * @Desc:供应商沟通Model类
 *
 */ public class SupplierContactFeedListModel implements SupplierContactFeedListContract.Model {

}
