package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 月考勤
 */
public class MonthBean implements Serializable {
}
