package com.hzy.modulebase.common;

/**
 * 聊天、通讯录相关的全局标记
 */
public class ZhjConstants {

    /**
     * 通讯录是否已初始化
     */
    public static boolean HAS_INIT_CONTRACT = false;
}
