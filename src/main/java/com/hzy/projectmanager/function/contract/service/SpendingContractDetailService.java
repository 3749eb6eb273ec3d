package com.hzy.projectmanager.function.contract.service;

/**
 * 支出合同详情
 *
 * 包    名：com.hzy.projectmanager.function.contract.service
 */
public interface SpendingContractDetailService {
}
