/*
 * Empty model that only fills the contract's Model type.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.projectmanager.function.machinery.contract.MachineryMainContract;

public class MachineryMainModel implements MachineryMainContract.Model {
}
