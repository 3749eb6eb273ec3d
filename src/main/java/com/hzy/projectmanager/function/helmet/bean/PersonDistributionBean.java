package com.hzy.projectmanager.function.helmet.bean;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 人员分布
 * </pre>
 */

public class PersonDistributionBean implements Serializable {

}
