/*
 * Holds one attendance record as a Lombok @Data bean. Lombok generates getters, setters, equals,
 * hashCode and toString for every field, so the class has no hand-written behaviour. The outer
 * object carries user, group, shift and clock details, plus a list of nested
 * AddressRecordVOListDTO entries. The small nested types CircleDTO and PolygonsDTO hold coordinate
 * values as Strings. Primitive int fields default to 0 and can never be null, while Integer and
 * String fields default to null, so only the boxed fields can tell "unset" apart from zero.
 */
package com.hzy.modulebase.bean.checking;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 考勤信息
 */
@Data
public class AttendanceInfoDTO {

    /**
     * id
     */
    private String id;
    /**
     * 创建人
     */
    private String createUser;
    /**
     * 创建部门
     */
    private String createDept;
    /**
     * 创建部门名称
     */
    private String createDeptName;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 更新人
     */
    private String updateUser;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 是否删除
     */
    private Integer isDeleted;
    /**
     * 生效时间
     */
    private String startTime;
    /**
     * 失效时间
     */
    private String endTime;
    /**
     * 用户id列表
     */
    private String userIdList;
    /**
     * 地址记录
     */
    private List<AddressRecordVOListDTO> addressRecordVOList;
    /**
     * 租户id
     */
    private String tenantId;
    /**
     * 公司id
     */
    private String companyId;
    /**
     * 是否启用
     */
    private Integer enabled;
    /**
     * 创建人
     */
    private String createUserName;
    /**
     * 修改人
     */
    private String lastUpdateUserName;
    /**
     * 备注
     */
    private String remarks;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 姓名
     */
    private String userName;
    /**
     * 考勤组id
     */
    private String groupId;
    /**
     * 考勤组名称
     */
    private String groupName;
    /**
     * 班次id
     */
    private String shiftId;
    /**
     * 班次名称
     */
    private String shiftName;
    /**
     * 考勤日期
     */
    private String attendanceDate;
    /**
     * 打卡地址
     */
    private String clockAddress;
    /**
     * 打卡图片
     */
    private String clockImage;
    /**
     * 打卡图片是否开启 水印拍照
     */
    private int watermarkCamera;
    /**
     * 外勤打卡图片是否开启 水印拍照
     */
    private int watermarkCameraOutworker;
    /**
     * 外勤原因是否开启
     */
    private int reasonOutworker;
    /**
     * Free-text String with no format or length rule in this class; unlike the int flags around
     * it, it stays null until set.
     */
    private String reason;
    /**
     * 人脸识别 是否开启
     */
    private int faceRecognition;
    /**
     * 外勤人脸识别 是否开启
     */
    private int faceRecognitionOutworker;
    /**
     * 人像图片
     */
    private String portrait;
    /**
     * 人像图片base64字符串
     */
    private String portraitBase64String;

    /**
     * Kept apart from portraitBase64String; both are plain Strings, so nothing here checks their
     * encoding or size.
     */
    private String faceImageBase64String;
    /**
     * 考勤时间
     */
    private String attendanceTime;
    /**
     * 是否可以打卡
     */
    private int canClock;
    /**
     * 打卡时间
     */
    private String clockDate;
    /**
     * 打卡结果
     */
    private Integer clockResult;
    /**
     * 打卡结果描述
     */
    private String clockResultDesc;
    /**
     * 打卡设备
     */
    private String clockDevice;
    /**
     * Boxed Integer, so an unset value stays null. AddressRecordVOListDTO declares its own type
     * field as a String, so the two are not interchangeable.
     */
    private Integer type;
    /**
     * 是否打卡资格
     */
    private int isClockType;
    /**
     * 考勤组记录id
     */
    private String groupRecordId;
    /**
     * 班次记录id
     */
    private String shiftRecordId;
    /**
     * 是否允许外勤打卡
     */
    private int allowOutworker;
    /**
     * 是否在外勤范围
     */
    private String outOfRange;
    /**
     * 打卡模式
     */
    private String methodType;
    /**
     * 打卡坐标
     */
    private String clockCoordinate;


    @Data
    @AllArgsConstructor
    public static class CircleDTO {
        /**
         * Stored as a String, so no numeric parsing or range check happens here; a value such as
         * "30.5" is kept verbatim.
         */
        private String lat;
        private String lng;
        /**
         * Also a String; any unit or conversion is left to the code that reads it.
         */
        private String radius;
    }

    /**
     * Follows the same construction rule as CircleDTO: only a two-argument constructor in field
     * order (lat, lng) exists, and there is no radius field.
     */
    @Data
    @AllArgsConstructor
    public static class PolygonsDTO {
        private String lat;
        private String lng;
    }


    @Data
    public static class AddressRecordVOListDTO {
        /**
         * id
         */
        private String id;
        /**
         * 创建人
         */
        private String createUser;
        /**
         * 创建部门
         */
        private String createDept;
        /**
         * 创建时间
         */
        private String createTime;
        /**
         * 更新人
         */
        private String updateUser;
        /**
         * 更新时间
         */
        private String updateTime;
        /**
         * 状态
         */
        private Integer status;
        /**
         * 是否删除
         */
        private Integer isDeleted;
        /**
         * 租户id
         */
        private String tenantId;
        /**
         * 公司id
         */
        private String companyId;
        /**
         * 是否启用
         */
        private Integer enabled;
        /**
         * 创建人
         */
        private String createUserName;
        /**
         * 修改人
         */
        private String lastUpdateUserName;
        /**
         * 备注
         */
        private String remarks;
        /**
         * 考勤组id
         */
        private String groupId;
        /**
         * 考勤方式
         */
        private String type;
        /**
         * 考勤范围
         */
        private String radius;
        /**
         * 位置坐标
         */
        private String lattice;
        /**
         * 坐标系
         */
        private String mapType;
        /**
         * 考勤中心点经度
         */
        private String centerX;
        /**
         * 考勤中心点纬度
         */
        private String centerY;
        /**
         * 名称
         */
        private String name;
        /**
         * 考勤组记录id
         */
        private String groupRecordId;
        /**
         * 考勤组记录id集合
         */
        private List<?> groupRecordIdList;
    }
}
