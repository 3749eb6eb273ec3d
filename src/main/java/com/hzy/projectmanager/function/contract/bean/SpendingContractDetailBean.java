package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

/**
 * @Describe 支出合同详情
 */
public class SpendingContractDetailBean implements Serializable {

}
