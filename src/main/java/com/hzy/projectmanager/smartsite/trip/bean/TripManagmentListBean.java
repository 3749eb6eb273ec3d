/*
 * Page of vehicle devices. RecordsBean and UserBean both implement Serializable so that a record,
 * including its creator and updater, can be put into an Intent for the detail page.
 */
package com.hzy.projectmanager.smartsite.trip.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 行车设备列表（分页）
 */
@Data
public class TripManagmentListBean {
    private List<RecordsBean> records;

    /**
     * 作为 Serializable 传给详情页
     */
    @Data
    public static class RecordsBean implements Serializable {
        private String deviceNo;
        private String deviceName;
        private String plateNo;
        private long createDate;
        private String remarks;
        /**
         * UserBean must stay Serializable; otherwise writing a record with a non-null creator or
         * updater throws NotSerializableException.
         */
        private UserBean createBy;
        private UserBean updateBy;
    }

    /**
     * 创建人 / 修改人
     */
    @Data
    public static class UserBean implements Serializable {
        private String realname;
    }
}
