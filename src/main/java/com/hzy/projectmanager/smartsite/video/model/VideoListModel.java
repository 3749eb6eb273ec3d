package com.hzy.projectmanager.smartsite.video.model;

import com.hzy.projectmanager.smartsite.video.contract.VideoListContract;

/**
 * @description: 视频播放Model
 */
public class VideoListModel implements VideoListContract.Model {

}
