/*
 * Lombok data bean wrapping a single id string.
 */
package com.hzy.projectmanager.function.rewardpunishment.bean;

import lombok.Data;

/**
 * 新建奖罚后返回的id
 */
@Data
public class RpNewForIdBean {
    private String id;
}
