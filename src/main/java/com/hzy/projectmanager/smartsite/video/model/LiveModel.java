/*
 * Empty model for the live contract; it holds no state and makes no requests.
 */
package com.hzy.projectmanager.smartsite.video.model;

import com.hzy.projectmanager.smartsite.video.contract.LiveContract;

public class LiveModel implements LiveContract.Model {

}
