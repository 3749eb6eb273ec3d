/*
 * Serializable type with no fields or methods; SupplierEditAddContract views receive it in
 * onSuccess.
 */
package com.hzy.projectmanager.function.supplier.bean;

import java.io.Serializable;

public class SupplierEditAddBean implements Serializable {
}
