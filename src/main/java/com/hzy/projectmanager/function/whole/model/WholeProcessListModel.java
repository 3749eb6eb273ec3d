/*
 * Empty model for the list contract; it declares no requests and holds no state.
 */
package com.hzy.projectmanager.function.whole.model;

import com.hzy.projectmanager.function.whole.contract.WholeProcessListContract;

public class WholeProcessListModel implements WholeProcessListContract.Model {
}
