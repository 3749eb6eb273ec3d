/*
 * Empty model for the finishing contract; it declares no requests and holds no state.
 */
package com.hzy.projectmanager.function.whole.model;

import com.hzy.projectmanager.function.whole.contract.WholeProcessFinshingContract;

public class WholeProcessFinshingModel implements WholeProcessFinshingContract.Model {
}
