/*
 * Empty implementation of the save-list model contract, adding no members.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.projectmanager.function.safetymanager.contract.SafetySaveListContract;

public class SafetySaveListModel implements SafetySaveListContract.Model {
}
