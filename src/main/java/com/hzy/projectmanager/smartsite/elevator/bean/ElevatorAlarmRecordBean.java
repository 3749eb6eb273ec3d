/*
 * Holds one elevator alarm record as a mutable data object. Lombok's @Data supplies getters,
 * setters and toString for the fields, while equals and hashCode are written out here over every
 * field. Equality is by value, not by the id field alone, so two records match only when all their
 * primitive and string fields match. canEqual lets a subclass refuse to be equal to this type, and
 * equals checks it from the other object's side before it compares any field. Because hashCode
 * reads the same fields that the setters change, a record should not be changed while it sits in a
 * hash-based collection.
 */
package com.hzy.projectmanager.smartsite.elevator.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ElevatorAlarmRecordBean implements Serializable {

    /**
     * Like most fields here it is a String. Unset strings stay null, and equals counts two nulls
     * as a match.
     */
    private String cageId;  //吊笼Id

    private String propertyUnit; //产权单位

    /**
     * An int, so it reads 0 until it is set. equals compares it with != and hashCode adds its
     * value directly.
     */
    private int recognitionResults;  //入笼识别结果

    private String simCardNumber;  //SIM卡号

    /**
     * This numeric reading is kept as text. equals uses String.equals, so "12.5" and "12.50" count
     * as different values even though they give the same number.
     */
    private String weightLoadActual;    //载重实际值

    private String companyName;   //单位名称

    private String elevatorName;  //提升机名称

    private String totalOnlineTime;   //总在线时长

    private String driverIdCardNo;  //司机Id卡号

    private String recgRercentage; //识别准确率

    /**
     * Limit fields mix types. The capacity limits and the rise height are int, and the speed and
     * tilt limits are double. The doubles go through Double.compare in equals, not ==.
     */
    private int maximumElevatingCapacityWarning;    //最大载重量预警值

    private double maximumSpeedAlarm;    //最大速度报警值

    private String id;    //记录Id

    /**
     * The height and weight readings come in AD/actual pairs: heightBottom, heightTop,
     * weightNoload and weightLoad. Every one of them is a String and is compared as text.
     */
    private String heightBottomAd;    //底架采样（AD）

    private String weightNoloadActual;    //空载实际值

    /**
     * Longitude and latitude are text too, so equals treats "120.1" and "120.10" as different
     * coordinates.
     */
    private String longitude;    //经度

    private String recordNumber;    //记录编号

    private String removeDate;    //拆除日期

    private double tiltAlarm;    //倾角报警值

    private String heightTopAd;    //顶层采样（AD）

    private String heightTopActual;    //顶层实际值

    private String constructionState;    //施工状态

    private int maximumElevatingCapacityAlarm;    //最大载重量报警值

    private String todayAlarmCount;    //今日报警数

    private String companyId;    //单位Id

    private String lastOfflineTime;    //最近离线时间

    private String alarmStatus;// 预警状态

    private String driverId;// 驾驶员id

    private String hoistTime;// 最新一次提升机启动时间

    private double maximumSpeedWarning;    //最大速度预警值

    private String driverName;// 司机姓名

    private String heightBottomActual;    //底架实际值

    private String projectName;    //工程名称

    private String projectId;    //工程Id

    private String elevatorId;    //提升机Id

    private String leaseExpirationTime;    //租赁到期时间

    private String weightNoloadAd;    //空载采样（AD）

    private String latitude;    //纬度

    private String maximumCarryingNumber;    //最大承载人数

    private String alarmCount;    //报警数

    private String tenantName;    //所属租户名称

    /**
     * This field has no label of its own. It still takes part in equals and hashCode, so setting
     * it changes the results of both.
     */
    private String driverUpdateTime;

    private String forward;    //行进方向

    private int maximumRiseHeight;    //最大提升高度

    private String hoistBoxId;    //提升机盒子Id

    /**
     * An int that stays 0 until it is set, so a record with no alarm type assigned cannot be told
     * apart from one set to 0.
     */
    private int alarmType;//报警类型

    private String recordStatus;    //记录状态

    private String createTime;    //创建时间

    private String tenantId;    //所属租户Id

    private String lastOnlineTime;    //最近在线时间

    private double tiltWarning;    //倾角预警值

    private String weightLoadAd;    //载重采样（AD）

    /**
     * This is the last field that equals checks and the last one hashCode mixes in. A new field
     * must be added to both methods. A field compared but not hashed only weakens hashing, while a
     * field hashed but not compared lets equal beans hash differently.
     */
    private String alarmReason; // 报警原因

    /**
     * Returns true for any ElevatorAlarmRecordBean, including subclasses. A subclass that adds
     * state can override it to accept only its own type. equals calls it on the other object, so
     * base.equals(sub) and sub.equals(base) both return false and symmetry holds.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ElevatorAlarmRecordBean;
    }

    /**
     * Compares field by field and returns false at the first difference. The order is: identity,
     * then type and canEqual, then the nine primitive fields, then the string fields with
     * null-safe checks. It returns true only when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, which gives reflexivity without reading any
        // field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof ElevatorAlarmRecordBean)) return false;
        ElevatorAlarmRecordBean other = (ElevatorAlarmRecordBean) o;
        // The question goes to the other object, not this one. If other is a subclass whose
        // canEqual accepts only its own class, this base instance is rejected even though the
        // instanceof check above passed.
        if (!other.canEqual((Object) this)) return false;
        // Primitive fields come first. Each one is a single comparison, so a mismatch here returns
        // before any string getter is called.
        if (this.getRecognitionResults() != other.getRecognitionResults()) return false;
        if (this.getMaximumElevatingCapacityWarning() != other.getMaximumElevatingCapacityWarning()) return false;
        // Double.compare returns 0 only for matching values, so 1.5 against 1.5 passes. It also
        // makes NaN equal to NaN and keeps 0.0 apart from -0.0, the reverse of what == would do in
        // both cases.
        if (Double.compare(this.getMaximumSpeedAlarm(), other.getMaximumSpeedAlarm()) != 0) return false;
        if (Double.compare(this.getTiltAlarm(), other.getTiltAlarm()) != 0) return false;
        if (this.getMaximumElevatingCapacityAlarm() != other.getMaximumElevatingCapacityAlarm()) return false;
        if (Double.compare(this.getMaximumSpeedWarning(), other.getMaximumSpeedWarning()) != 0) return false;
        if (this.getMaximumRiseHeight() != other.getMaximumRiseHeight()) return false;
        if (this.getAlarmType() != other.getAlarmType()) return false;
        if (Double.compare(this.getTiltWarning(), other.getTiltWarning()) != 0) return false;
        // Each string pair uses the same null-safe test. If this side is null, the other side must
        // also be null. Otherwise String.equals decides, so null against any non-null value is a
        // mismatch.
        final Object this$cageId = this.getCageId();
        final Object other$cageId = other.getCageId();
        if (this$cageId == null ? other$cageId != null : !this$cageId.equals(other$cageId)) return false;
        final Object this$propertyUnit = this.getPropertyUnit();
        final Object other$propertyUnit = other.getPropertyUnit();
        if (this$propertyUnit == null ? other$propertyUnit != null : !this$propertyUnit.equals(other$propertyUnit))
            return false;
        final Object this$simCardNumber = this.getSimCardNumber();
        final Object other$simCardNumber = other.getSimCardNumber();
        if (this$simCardNumber == null ? other$simCardNumber != null : !this$simCardNumber.equals(other$simCardNumber))
            return false;
        final Object this$weightLoadActual = this.getWeightLoadActual();
        final Object other$weightLoadActual = other.getWeightLoadActual();
        if (this$weightLoadActual == null ? other$weightLoadActual != null : !this$weightLoadActual.equals(other$weightLoadActual))
            return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$elevatorName = this.getElevatorName();
        final Object other$elevatorName = other.getElevatorName();
        if (this$elevatorName == null ? other$elevatorName != null : !this$elevatorName.equals(other$elevatorName))
            return false;
        final Object this$totalOnlineTime = this.getTotalOnlineTime();
        final Object other$totalOnlineTime = other.getTotalOnlineTime();
        if (this$totalOnlineTime == null ? other$totalOnlineTime != null : !this$totalOnlineTime.equals(other$totalOnlineTime))
            return false;
        final Object this$driverIdCardNo = this.getDriverIdCardNo();
        final Object other$driverIdCardNo = other.getDriverIdCardNo();
        if (this$driverIdCardNo == null ? other$driverIdCardNo != null : !this$driverIdCardNo.equals(other$driverIdCardNo))
            return false;
        final Object this$recgRercentage = this.getRecgRercentage();
        final Object other$recgRercentage = other.getRecgRercentage();
        if (this$recgRercentage == null ? other$recgRercentage != null : !this$recgRercentage.equals(other$recgRercentage))
            return false;
        // The id is checked in the middle of the list like any other field. Two beans with the
        // same id but a different alarmCount, for example, are still unequal.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$heightBottomAd = this.getHeightBottomAd();
        final Object other$heightBottomAd = other.getHeightBottomAd();
        if (this$heightBottomAd == null ? other$heightBottomAd != null : !this$heightBottomAd.equals(other$heightBottomAd))
            return false;
        final Object this$weightNoloadActual = this.getWeightNoloadActual();
        final Object other$weightNoloadActual = other.getWeightNoloadActual();
        if (this$weightNoloadActual == null ? other$weightNoloadActual != null : !this$weightNoloadActual.equals(other$weightNoloadActual))
            return false;
        final Object this$longitude = this.getLongitude();
        final Object other$longitude = other.getLongitude();
        if (this$longitude == null ? other$longitude != null : !this$longitude.equals(other$longitude)) return false;
        final Object this$recordNumber = this.getRecordNumber();
        final Object other$recordNumber = other.getRecordNumber();
        if (this$recordNumber == null ? other$recordNumber != null : !this$recordNumber.equals(other$recordNumber))
            return false;
        final Object this$removeDate = this.getRemoveDate();
        final Object other$removeDate = other.getRemoveDate();
        if (this$removeDate == null ? other$removeDate != null : !this$removeDate.equals(other$removeDate))
            return false;
        final Object this$heightTopAd = this.getHeightTopAd();
        final Object other$heightTopAd = other.getHeightTopAd();
        if (this$heightTopAd == null ? other$heightTopAd != null : !this$heightTopAd.equals(other$heightTopAd))
            return false;
        final Object this$heightTopActual = this.getHeightTopActual();
        final Object other$heightTopActual = other.getHeightTopActual();
        if (this$heightTopActual == null ? other$heightTopActual != null : !this$heightTopActual.equals(other$heightTopActual))
            return false;
        final Object this$constructionState = this.getConstructionState();
        final Object other$constructionState = other.getConstructionState();
        if (this$constructionState == null ? other$constructionState != null : !this$constructionState.equals(other$constructionState))
            return false;
        final Object this$todayAlarmCount = this.getTodayAlarmCount();
        final Object other$todayAlarmCount = other.getTodayAlarmCount();
        if (this$todayAlarmCount == null ? other$todayAlarmCount != null : !this$todayAlarmCount.equals(other$todayAlarmCount))
            return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$lastOfflineTime = this.getLastOfflineTime();
        final Object other$lastOfflineTime = other.getLastOfflineTime();
        if (this$lastOfflineTime == null ? other$lastOfflineTime != null : !this$lastOfflineTime.equals(other$lastOfflineTime))
            return false;
        final Object this$alarmStatus = this.getAlarmStatus();
        final Object other$alarmStatus = other.getAlarmStatus();
        if (this$alarmStatus == null ? other$alarmStatus != null : !this$alarmStatus.equals(other$alarmStatus))
            return false;
        final Object this$driverId = this.getDriverId();
        final Object other$driverId = other.getDriverId();
        if (this$driverId == null ? other$driverId != null : !this$driverId.equals(other$driverId)) return false;
        final Object this$hoistTime = this.getHoistTime();
        final Object other$hoistTime = other.getHoistTime();
        if (this$hoistTime == null ? other$hoistTime != null : !this$hoistTime.equals(other$hoistTime)) return false;
        final Object this$driverName = this.getDriverName();
        final Object other$driverName = other.getDriverName();
        if (this$driverName == null ? other$driverName != null : !this$driverName.equals(other$driverName))
            return false;
        final Object this$heightBottomActual = this.getHeightBottomActual();
        final Object other$heightBottomActual = other.getHeightBottomActual();
        if (this$heightBottomActual == null ? other$heightBottomActual != null : !this$heightBottomActual.equals(other$heightBottomActual))
            return false;
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName))
            return false;
        final Object this$projectId = this.getProjectId();
        final Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) return false;
        final Object this$elevatorId = this.getElevatorId();
        final Object other$elevatorId = other.getElevatorId();
        if (this$elevatorId == null ? other$elevatorId != null : !this$elevatorId.equals(other$elevatorId))
            return false;
        final Object this$leaseExpirationTime = this.getLeaseExpirationTime();
        final Object other$leaseExpirationTime = other.getLeaseExpirationTime();
        if (this$leaseExpirationTime == null ? other$leaseExpirationTime != null : !this$leaseExpirationTime.equals(other$leaseExpirationTime))
            return false;
        final Object this$weightNoloadAd = this.getWeightNoloadAd();
        final Object other$weightNoloadAd = other.getWeightNoloadAd();
        if (this$weightNoloadAd == null ? other$weightNoloadAd != null : !this$weightNoloadAd.equals(other$weightNoloadAd))
            return false;
        final Object this$latitude = this.getLatitude();
        final Object other$latitude = other.getLatitude();
        if (this$latitude == null ? other$latitude != null : !this$latitude.equals(other$latitude)) return false;
        final Object this$maximumCarryingNumber = this.getMaximumCarryingNumber();
        final Object other$maximumCarryingNumber = other.getMaximumCarryingNumber();
        if (this$maximumCarryingNumber == null ? other$maximumCarryingNumber != null : !this$maximumCarryingNumber.equals(other$maximumCarryingNumber))
            return false;
        final Object this$alarmCount = this.getAlarmCount();
        final Object other$alarmCount = other.getAlarmCount();
        if (this$alarmCount == null ? other$alarmCount != null : !this$alarmCount.equals(other$alarmCount))
            return false;
        final Object this$tenantName = this.getTenantName();
        final Object other$tenantName = other.getTenantName();
        if (this$tenantName == null ? other$tenantName != null : !this$tenantName.equals(other$tenantName))
            return false;
        // driverUpdateTime is compared like the labelled fields, so beans that differ only in it
        // are not equal.
        final Object this$driverUpdateTime = this.getDriverUpdateTime();
        final Object other$driverUpdateTime = other.getDriverUpdateTime();
        if (this$driverUpdateTime == null ? other$driverUpdateTime != null : !this$driverUpdateTime.equals(other$driverUpdateTime))
            return false;
        final Object this$forward = this.getForward();
        final Object other$forward = other.getForward();
        if (this$forward == null ? other$forward != null : !this$forward.equals(other$forward)) return false;
        final Object this$hoistBoxId = this.getHoistBoxId();
        final Object other$hoistBoxId = other.getHoistBoxId();
        if (this$hoistBoxId == null ? other$hoistBoxId != null : !this$hoistBoxId.equals(other$hoistBoxId))
            return false;
        final Object this$recordStatus = this.getRecordStatus();
        final Object other$recordStatus = other.getRecordStatus();
        if (this$recordStatus == null ? other$recordStatus != null : !this$recordStatus.equals(other$recordStatus))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$lastOnlineTime = this.getLastOnlineTime();
        final Object other$lastOnlineTime = other.getLastOnlineTime();
        if (this$lastOnlineTime == null ? other$lastOnlineTime != null : !this$lastOnlineTime.equals(other$lastOnlineTime))
            return false;
        final Object this$weightLoadAd = this.getWeightLoadAd();
        final Object other$weightLoadAd = other.getWeightLoadAd();
        if (this$weightLoadAd == null ? other$weightLoadAd != null : !this$weightLoadAd.equals(other$weightLoadAd))
            return false;
        final Object this$alarmReason = this.getAlarmReason();
        final Object other$alarmReason = other.getAlarmReason();
        if (this$alarmReason == null ? other$alarmReason != null : !this$alarmReason.equals(other$alarmReason))
            return false;
        // This line is reached only when all 53 fields have matched.
        return true;
    }

    /**
     * Mixes every field that equals compares into one int, in the same order, so beans that are
     * equal under equals get equal hashes. Each step multiplies the running result by 59 and adds
     * the field's hash. Any int overflow wraps silently, and the wrapped value is used as it is.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Worked example, starting from 1. With recognitionResults at 2, the next line gives
        // 1*59+2 = 61. With maximumElevatingCapacityWarning at 0, the line after gives 61*59+0 =
        // 3599.
        int result = 1;
        result = result * PRIME + this.getRecognitionResults();
        result = result * PRIME + this.getMaximumElevatingCapacityWarning();
        // A double becomes a long holding its IEEE 754 bits, and the high and low 32-bit halves
        // are XORed. >>> binds tighter than ^, so the shift happens first, and the cast keeps the
        // low 32 bits. For 0.0 every bit is zero, so the term is 0. For -0.0 only the sign bit is
        // set, so the term is 0x80000000. This matches how Double.compare keeps the two apart in
        // equals.
        final long $maximumSpeedAlarm = Double.doubleToLongBits(this.getMaximumSpeedAlarm());
        result = result * PRIME + (int) ($maximumSpeedAlarm >>> 32 ^ $maximumSpeedAlarm);
        // doubleToLongBits maps every NaN to one bit pattern, so NaN values that equals treats as
        // equal also hash alike.
        final long $tiltAlarm = Double.doubleToLongBits(this.getTiltAlarm());
        result = result * PRIME + (int) ($tiltAlarm >>> 32 ^ $tiltAlarm);
        result = result * PRIME + this.getMaximumElevatingCapacityAlarm();
        final long $maximumSpeedWarning = Double.doubleToLongBits(this.getMaximumSpeedWarning());
        result = result * PRIME + (int) ($maximumSpeedWarning >>> 32 ^ $maximumSpeedWarning);
        result = result * PRIME + this.getMaximumRiseHeight();
        result = result * PRIME + this.getAlarmType();
        final long $tiltWarning = Double.doubleToLongBits(this.getTiltWarning());
        result = result * PRIME + (int) ($tiltWarning >>> 32 ^ $tiltWarning);
        // A null string adds the fixed 43 instead of calling hashCode, so null fields never throw
        // here. A non-null string whose own hash is 43 adds the same amount, which only causes a
        // collision, not a false equality.
        final Object $cageId = this.getCageId();
        result = result * PRIME + ($cageId == null ? 43 : $cageId.hashCode());
        final Object $propertyUnit = this.getPropertyUnit();
        result = result * PRIME + ($propertyUnit == null ? 43 : $propertyUnit.hashCode());
        final Object $simCardNumber = this.getSimCardNumber();
        result = result * PRIME + ($simCardNumber == null ? 43 : $simCardNumber.hashCode());
        final Object $weightLoadActual = this.getWeightLoadActual();
        result = result * PRIME + ($weightLoadActual == null ? 43 : $weightLoadActual.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $elevatorName = this.getElevatorName();
        result = result * PRIME + ($elevatorName == null ? 43 : $elevatorName.hashCode());
        final Object $totalOnlineTime = this.getTotalOnlineTime();
        result = result * PRIME + ($totalOnlineTime == null ? 43 : $totalOnlineTime.hashCode());
        final Object $driverIdCardNo = this.getDriverIdCardNo();
        result = result * PRIME + ($driverIdCardNo == null ? 43 : $driverIdCardNo.hashCode());
        final Object $recgRercentage = this.getRecgRercentage();
        result = result * PRIME + ($recgRercentage == null ? 43 : $recgRercentage.hashCode());
        // The id is only one of 53 inputs, so two records with the same id usually hash
        // differently once any other field differs.
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $heightBottomAd = this.getHeightBottomAd();
        result = result * PRIME + ($heightBottomAd == null ? 43 : $heightBottomAd.hashCode());
        final Object $weightNoloadActual = this.getWeightNoloadActual();
        result = result * PRIME + ($weightNoloadActual == null ? 43 : $weightNoloadActual.hashCode());
        final Object $longitude = this.getLongitude();
        result = result * PRIME + ($longitude == null ? 43 : $longitude.hashCode());
        final Object $recordNumber = this.getRecordNumber();
        result = result * PRIME + ($recordNumber == null ? 43 : $recordNumber.hashCode());
        final Object $removeDate = this.getRemoveDate();
        result = result * PRIME + ($removeDate == null ? 43 : $removeDate.hashCode());
        final Object $heightTopAd = this.getHeightTopAd();
        result = result * PRIME + ($heightTopAd == null ? 43 : $heightTopAd.hashCode());
        final Object $heightTopActual = this.getHeightTopActual();
        result = result * PRIME + ($heightTopActual == null ? 43 : $heightTopActual.hashCode());
        final Object $constructionState = this.getConstructionState();
        result = result * PRIME + ($constructionState == null ? 43 : $constructionState.hashCode());
        final Object $todayAlarmCount = this.getTodayAlarmCount();
        result = result * PRIME + ($todayAlarmCount == null ? 43 : $todayAlarmCount.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $lastOfflineTime = this.getLastOfflineTime();
        result = result * PRIME + ($lastOfflineTime == null ? 43 : $lastOfflineTime.hashCode());
        final Object $alarmStatus = this.getAlarmStatus();
        result = result * PRIME + ($alarmStatus == null ? 43 : $alarmStatus.hashCode());
        final Object $driverId = this.getDriverId();
        result = result * PRIME + ($driverId == null ? 43 : $driverId.hashCode());
        final Object $hoistTime = this.getHoistTime();
        result = result * PRIME + ($hoistTime == null ? 43 : $hoistTime.hashCode());
        final Object $driverName = this.getDriverName();
        result = result * PRIME + ($driverName == null ? 43 : $driverName.hashCode());
        final Object $heightBottomActual = this.getHeightBottomActual();
        result = result * PRIME + ($heightBottomActual == null ? 43 : $heightBottomActual.hashCode());
        final Object $projectName = this.getProjectName();
        result = result * PRIME + ($projectName == null ? 43 : $projectName.hashCode());
        final Object $projectId = this.getProjectId();
        result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
        final Object $elevatorId = this.getElevatorId();
        result = result * PRIME + ($elevatorId == null ? 43 : $elevatorId.hashCode());
        final Object $leaseExpirationTime = this.getLeaseExpirationTime();
        result = result * PRIME + ($leaseExpirationTime == null ? 43 : $leaseExpirationTime.hashCode());
        final Object $weightNoloadAd = this.getWeightNoloadAd();
        result = result * PRIME + ($weightNoloadAd == null ? 43 : $weightNoloadAd.hashCode());
        final Object $latitude = this.getLatitude();
        result = result * PRIME + ($latitude == null ? 43 : $latitude.hashCode());
        final Object $maximumCarryingNumber = this.getMaximumCarryingNumber();
        result = result * PRIME + ($maximumCarryingNumber == null ? 43 : $maximumCarryingNumber.hashCode());
        final Object $alarmCount = this.getAlarmCount();
        result = result * PRIME + ($alarmCount == null ? 43 : $alarmCount.hashCode());
        final Object $tenantName = this.getTenantName();
        result = result * PRIME + ($tenantName == null ? 43 : $tenantName.hashCode());
        // driverUpdateTime feeds the hash in the same position it holds in equals, keeping the two
        // methods aligned.
        final Object $driverUpdateTime = this.getDriverUpdateTime();
        result = result * PRIME + ($driverUpdateTime == null ? 43 : $driverUpdateTime.hashCode());
        final Object $forward = this.getForward();
        result = result * PRIME + ($forward == null ? 43 : $forward.hashCode());
        final Object $hoistBoxId = this.getHoistBoxId();
        result = result * PRIME + ($hoistBoxId == null ? 43 : $hoistBoxId.hashCode());
        final Object $recordStatus = this.getRecordStatus();
        result = result * PRIME + ($recordStatus == null ? 43 : $recordStatus.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $lastOnlineTime = this.getLastOnlineTime();
        result = result * PRIME + ($lastOnlineTime == null ? 43 : $lastOnlineTime.hashCode());
        final Object $weightLoadAd = this.getWeightLoadAd();
        result = result * PRIME + ($weightLoadAd == null ? 43 : $weightLoadAd.hashCode());
        // Every setter call on any of these fields changes this result. A bean kept in a HashSet
        // or used as a HashMap key must not be modified while it is stored there, or lookups will
        // search the wrong bucket.
        final Object $alarmReason = this.getAlarmReason();
        result = result * PRIME + ($alarmReason == null ? 43 : $alarmReason.hashCode());
        // The wrapped int is returned unchanged, and it can be negative. For example, a bean whose
        // only non-default value is -0.0 in one double field gets a large negative contribution
        // from that field.
        return result;
    }

}
