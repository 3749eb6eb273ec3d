/*
 * Implements a model contract that declares no methods, so it is empty.
 */
package com.hzy.projectmanager.function.customer.model;

import com.hzy.projectmanager.function.customer.contract.ContactPeopleContract;

public class ContactPeopleModel implements ContactPeopleContract.Model {

}
