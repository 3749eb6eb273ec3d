/*
 * Serializable type that declares no fields or methods of its own.
 */
package com.hzy.projectmanager.function.supplier.bean;

import java.io.Serializable;

public class SupplierEditAddPeopleBean implements Serializable {
}
