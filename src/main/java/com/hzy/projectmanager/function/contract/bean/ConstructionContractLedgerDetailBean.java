package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

/**
 * @Describe 合同台账详情bean
 */
public class ConstructionContractLedgerDetailBean implements Serializable {

}
