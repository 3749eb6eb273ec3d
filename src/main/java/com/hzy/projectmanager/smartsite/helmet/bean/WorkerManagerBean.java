package com.hzy.projectmanager.smartsite.helmet.bean;

import java.io.Serializable;

/**
 * This bean has no fields and is Serializable with the default UID.
 */
public class WorkerManagerBean implements Serializable {
}
