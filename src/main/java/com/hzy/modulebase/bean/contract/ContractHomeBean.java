/*
 * Declares an empty serializable bean with no fields, accessors or behavior.
 */
package com.hzy.modulebase.bean.contract;

import java.io.Serializable;

public class ContractHomeBean implements Serializable {
}
