package com.hzy.projectmanager.function.contract.service;

/**
 * 包    名：com.hzy.projectmanager.function.contract.service
 */
public interface ContractDetailService {
}
