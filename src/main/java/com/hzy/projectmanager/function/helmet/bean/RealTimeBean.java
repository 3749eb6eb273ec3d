package com.hzy.projectmanager.function.helmet.bean;

import java.io.Serializable;

/**
 * <pre>
 *     desc   :实时报警
 * </pre>
 */

public class RealTimeBean implements Serializable {

}
