/*
 * Empty implementation of the video callback Model contract.
 */
package com.hzy.projectmanager.smartsite.helmet.model;

import com.hzy.projectmanager.smartsite.helmet.contract.SipVideoContract;

public class SipVideoModel implements SipVideoContract.Model {
}
