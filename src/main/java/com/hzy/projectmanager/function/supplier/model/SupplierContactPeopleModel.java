package com.hzy.projectmanager.function.supplier.model;

import com.hzy.projectmanager.function.supplier.contract.SupplierContactPeopleContract;

/*
 * @Desc:供应商联系人Model类
 *
 */ public class SupplierContactPeopleModel implements SupplierContactPeopleContract.Model {

}
