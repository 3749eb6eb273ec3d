package com.hzy.projectmanager.function.lease.model;

import com.hzy.projectmanager.function.lease.contract.LeaseContract;

/**
 * @ClassName: LeaseModel
 * @PackageName: com.hzy.projectmanager.function.lease.model
 */
public class LeaseModel implements LeaseContract.Model{

}
