/*
 * Empty Serializable type that serves as the payload of
 * ContractChangeDetailContract.View.onSuccess.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

public class ContractChangeDetailBean implements Serializable {

}
