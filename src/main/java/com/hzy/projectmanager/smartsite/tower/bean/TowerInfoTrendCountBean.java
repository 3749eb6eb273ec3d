/*
 * Groups two integer series and a list of names for trend counts; Lombok supplies accessors,
 * equals, hashCode and toString, and unset lists are null.
 */
package com.hzy.projectmanager.smartsite.tower.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class TowerInfoTrendCountBean implements Serializable {

    private List<Integer> alarmSumList;
    private List<Integer> warningSumList;
    private List<String> infoNameList;
}
