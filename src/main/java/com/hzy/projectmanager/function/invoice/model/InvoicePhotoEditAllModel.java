/*
 * Declares no methods, so this contract's Model asks for nothing and sends no requests.
 */
package com.hzy.projectmanager.function.invoice.model;

import com.hzy.projectmanager.function.invoice.contract.InvoicePhotoEditAllContract;

public class InvoicePhotoEditAllModel implements InvoicePhotoEditAllContract.Model {
}
