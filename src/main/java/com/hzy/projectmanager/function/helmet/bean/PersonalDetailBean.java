package com.hzy.projectmanager.function.helmet.bean;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 个人详情
 * </pre>
 */

public class PersonalDetailBean implements Serializable {

}
