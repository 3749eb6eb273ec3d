/*
 * Declares no methods, so it adds no requests to the customer service layer.
 */
package com.hzy.projectmanager.function.customer.service;

public interface ContactPeopleService {
}
