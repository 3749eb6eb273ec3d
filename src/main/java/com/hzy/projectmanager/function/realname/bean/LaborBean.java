package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 劳务队伍
 */
public class LaborBean implements Serializable {
}
