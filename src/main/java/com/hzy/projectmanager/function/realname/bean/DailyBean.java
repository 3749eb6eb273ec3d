package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 日信息
 */
public class DailyBean implements Serializable {
}
