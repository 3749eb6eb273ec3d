/*
 * Declares no methods, so this contract's Model asks for nothing and sends no requests.
 */
package com.hzy.projectmanager.function.invoice.model;

import com.hzy.projectmanager.function.invoice.contract.InvoiceHomepageContract;

public class InvoiceHomepageModel implements InvoiceHomepageContract.Model {
}
