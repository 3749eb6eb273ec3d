package com.hzy.projectmanager.function.keepwatch.bean;

import java.io.Serializable;

/**
 * 挂起或拒绝详情
 */
public class WatchErrorDetailBean  implements Serializable {
}
