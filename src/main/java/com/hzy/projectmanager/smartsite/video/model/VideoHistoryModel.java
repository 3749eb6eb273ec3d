/*
 * Empty model for the history contract; it holds no state and makes no requests.
 */
package com.hzy.projectmanager.smartsite.video.model;

import com.hzy.projectmanager.smartsite.video.contract.VideoHistoryContract;

public class VideoHistoryModel implements VideoHistoryContract.Model {

}
