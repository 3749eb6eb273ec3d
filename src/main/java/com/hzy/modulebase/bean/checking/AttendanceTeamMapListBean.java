/*
 * Bean for one attendance area's boundary string and its parsed points.
 */
package com.hzy.modulebase.bean.checking;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

import lombok.Data;

/**
 * 考勤范围：lattice 为 "lng,lat;lng,lat;..." 形式的区域，mCenter/pointsList 由页面算出后存入
 */
@Data
public class AttendanceTeamMapListBean {
    private String lattice;
    private LatLng mCenter;
    private List<LatLng> pointsList;

    /**
     * These accessors keep the lowercase m in their names, so callers use getmCenter and
     * setmCenter.
     */
    public LatLng getmCenter() {
        return mCenter;
    }

    public void setmCenter(LatLng mCenter) {
        this.mCenter = mCenter;
    }
}
