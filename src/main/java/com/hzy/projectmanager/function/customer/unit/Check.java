package com.hzy.projectmanager.function.customer.unit;

/**
 * 输入内容校验，同 common.utils 中的 Check
 */
public class Check extends com.hzy.projectmanager.common.utils.Check {
}
