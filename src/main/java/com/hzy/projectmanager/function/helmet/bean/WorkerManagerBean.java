package com.hzy.projectmanager.function.helmet.bean;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 人员管理
 * </pre>
 */

public class WorkerManagerBean implements Serializable {

}
