package com.hzy.projectmanager.function.contract.activity;

/**
 * 支出合同详情：与收入合同详情请求同一接口（contract/info）、展示同一页面，
 * 由 intent 的 "stype"="2" 把客户栏显示为供应商
 */
public class SpendingContractDetailActivity extends IncomeContractDetilActivity {
}
