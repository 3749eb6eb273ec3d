/*
 * Empty implementation of the contract's Model; it adds no members or state.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.projectmanager.function.contract.contract.ApprovalPeopleListContract;

public class ApprovalPeopleListModel implements ApprovalPeopleListContract.Model {
}
