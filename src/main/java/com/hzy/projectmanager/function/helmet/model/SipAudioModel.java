/*
 * Empty model, since SipAudioContract.Model declares no methods.
 */
package com.hzy.projectmanager.function.helmet.model;

import com.hzy.projectmanager.function.helmet.contract.SipAudioContract;

public class SipAudioModel implements SipAudioContract.Model {
}
