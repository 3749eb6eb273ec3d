package com.hzy.projectmanager.function.video.model;

import com.hzy.projectmanager.function.video.contract.VideoListContract;

/**
 * describe:视频列表model
 */
public class VideoListModel implements VideoListContract.Model {
}
