/*
 * Two-field Lombok data holder; unlike the money beans, it does not implement Serializable.
 */
package com.hzy.projectmanager.function.outside.bean;

import lombok.Data;

/**
 * 可选车辆：id与车牌号
 */
@Data
public class CarNumbean {
    private String id;
    private String carName;
}
