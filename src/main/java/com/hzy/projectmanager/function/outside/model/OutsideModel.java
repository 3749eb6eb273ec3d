/*
 * Declares the model side of the outside contract and adds no members of its own.
 */
package com.hzy.projectmanager.function.outside.model;

import com.hzy.projectmanager.function.outside.contract.OutsideContract;

public class OutsideModel implements OutsideContract.Model {
}
