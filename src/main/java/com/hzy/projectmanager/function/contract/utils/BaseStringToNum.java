package com.hzy.projectmanager.function.contract.utils;

/**
 * 状态文字转编码：沿用 common.utils.BaseStringToNum 的全部方法
 */
public class BaseStringToNum extends com.hzy.projectmanager.common.utils.BaseStringToNum {
}
