/*
 * Declares no members; implementing it adds no required methods.
 */
package com.hzy.projectmanager.function.invoice.service;

public interface WebInvoiceService {

}
