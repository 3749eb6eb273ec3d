package com.hzy.projectmanager.smartsite.helmet.bean;

import lombok.Data;

/**
 * 轨迹信息
 */
@Data
public class TrajectoryInfo {
}
