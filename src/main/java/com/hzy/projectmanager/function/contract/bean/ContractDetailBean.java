package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

/**
 * @Describe 合同详情
 */
public class ContractDetailBean implements Serializable {

}
