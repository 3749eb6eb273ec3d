package com.hzy.projectmanager.function.contract.service;

/**
 * 包名：com.hzy.projectmanager.function.contract.service
 */
public interface ConstructionContractLedgerDetailService {
}
