/*
 * Empty model, since SipVideoContract.Model declares no methods.
 */
package com.hzy.projectmanager.function.helmet.model;

import com.hzy.projectmanager.function.helmet.contract.SipVideoContract;

public class SipVideoModel implements SipVideoContract.Model {
}
