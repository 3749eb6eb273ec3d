package com.hzy.projectmanager.function.video.model;

import com.hzy.projectmanager.function.video.contract.LiveContract;

/**
 * describe:直播派发model
 */
public class LiveModel implements LiveContract.Model {
}
