/*
 * Empty Model, since the contract's Model declares no methods.
 */
package com.hzy.projectmanager.function.projecthome.model;

import com.hzy.projectmanager.function.projecthome.contract.ChangeDetailContract;

public class ChangeDetailModel implements ChangeDetailContract.Model {

}
