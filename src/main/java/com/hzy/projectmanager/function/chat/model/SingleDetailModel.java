/*
 * Empty model for SingleDetailContract; it declares no members of its own.
 */
package com.hzy.projectmanager.function.chat.model;

import com.hzy.projectmanager.function.chat.contract.SingleDetailContract;

public class SingleDetailModel implements SingleDetailContract.Model {
}
