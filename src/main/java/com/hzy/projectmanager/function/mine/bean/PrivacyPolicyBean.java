/*
 * Empty serializable holder type for privacy-policy data; it declares no fields.
 */
package com.hzy.projectmanager.function.mine.bean;

import java.io.Serializable;

public class PrivacyPolicyBean implements Serializable {

}
