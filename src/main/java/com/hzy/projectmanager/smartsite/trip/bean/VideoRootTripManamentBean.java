/*
 * A vehicle camera identified only by an id and built with Lombok's one-argument constructor.
 */
package com.hzy.projectmanager.smartsite.trip.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 车载摄像头
 */
@Data
@AllArgsConstructor
public class VideoRootTripManamentBean {
    private String id;
}
