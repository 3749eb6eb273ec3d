/*
 * Empty model, since HelmetContract.Model declares no methods.
 */
package com.hzy.projectmanager.function.helmet.model;

import com.hzy.projectmanager.function.helmet.contract.HelmetContract;

public class HelmetModel implements HelmetContract.Model {
}
