package com.hzy.projectmanager.function.helmet.bean;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 轨迹
 * </pre>
 */

public class TrajectoryBean implements Serializable {

}
