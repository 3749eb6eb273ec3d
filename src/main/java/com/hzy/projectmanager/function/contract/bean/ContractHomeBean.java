/*
 * Empty Serializable type that serves as the payload of ContractHomeContract.View.onSuccess.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

public class ContractHomeBean implements Serializable {
}
