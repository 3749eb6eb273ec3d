/*
 * Empty implementation of the voice callback Model contract.
 */
package com.hzy.projectmanager.smartsite.helmet.model;

import com.hzy.projectmanager.smartsite.helmet.contract.SipAudioContract;

public class SipAudioModel implements SipAudioContract.Model {
}
