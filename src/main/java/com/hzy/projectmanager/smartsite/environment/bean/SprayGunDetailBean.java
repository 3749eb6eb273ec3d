/*
 * Empty Serializable type that SprayGunDetailContract.View receives, though it holds no fields.
 */
package com.hzy.projectmanager.smartsite.environment.bean;

import java.io.Serializable;

public class SprayGunDetailBean  implements Serializable {

}
