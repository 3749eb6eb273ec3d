/*
 * Carries three integer counters for a tower crane summary, with Lombok generating accessors,
 * equality and toString; unset counts stay 0.
 */
package com.hzy.projectmanager.smartsite.tower.bean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class TowerInfoCountBean implements Serializable {

    private int onlineCount;// 在线数量
    private int overloadCuont;// 预警数
    private int infoCount;// 信息数
}
