/*
 * Holds a production-value entry tied to one build plan item and passes it between Android
 * components as a Parcelable. The plan item gives the entry its identity for equals and hashCode
 * and supplies the unit price for computing completedPrice. The parcel constructor, writeToParcel
 * and readFromParcel must handle the same fields in the same order.
 */
package com.hzy.modulebase.bean.construction.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProductionValuesDTO implements Parcelable {
    private BuildPlanItemDTO buildPlanItem;
    private String companyId;
    private String completedAmount;
    private String beforeAmount;
    private String completedPrice;
    private String createDept;
    private String createTime;
    private String createUser;
    private String createUserName;
    private String diaryId;
    private String enabled;
    private String id;
    private String isDeleted;
    private String lastUpdateUserName;
    /**
     * Starts at 1 in both constructors and is replaced only by the parcel readers or the setter.
     */
    private int modifyStatus = 1;
    private String planItemId;
    private String remarks;
    private String status;
    private String tenantId;
    private String updateTime;
    private String updateUser;

    public ProductionValuesDTO() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later value into the wrong field.
     */
    protected ProductionValuesDTO(Parcel in) {
        buildPlanItem = in.readParcelable(BuildPlanItemDTO.class.getClassLoader());
        companyId = in.readString();
        completedAmount = in.readString();
        beforeAmount = in.readString();
        completedPrice = in.readString();
        createDept = in.readString();
        createTime = in.readString();
        createUser = in.readString();
        createUserName = in.readString();
        diaryId = in.readString();
        enabled = in.readString();
        id = in.readString();
        isDeleted = in.readString();
        lastUpdateUserName = in.readString();
        modifyStatus = in.readInt();
        planItemId = in.readString();
        remarks = in.readString();
        status = in.readString();
        tenantId = in.readString();
        updateTime = in.readString();
        updateUser = in.readString();
    }

    /**
     * Android uses this to rebuild instances and typed arrays when unparcelling.
     */
    public static final Creator<ProductionValuesDTO> CREATOR = new Creator<ProductionValuesDTO>() {
        @Override
        public ProductionValuesDTO createFromParcel(Parcel in) {
            return new ProductionValuesDTO(in);
        }

        @Override
        public ProductionValuesDTO[] newArray(int size) {
            return new ProductionValuesDTO[size];
        }
    };

    /**
     * buildPlanItem must not be null, or getId throws NullPointerException; planItemId is copied
     * once here and does not follow later changes to the plan item.
     */
    public ProductionValuesDTO(BuildPlanItemDTO buildPlanItem) {
        this.buildPlanItem = buildPlanItem;
        this.planItemId = buildPlanItem.getId();
    }

    /**
     * Both strings must be decimal numbers, or this throws NumberFormatException; for example amount
     * "2.5" and price "4" give completedPrice "10.0". The product is exact, so amount "2.01" and
     * price "500" give "1005.00".
     */
    public void setCompletedAmountCalculate(String completedAmount){
        this.completedAmount = completedAmount;
        // buildPlanItem and its price must already be set, so an instance built with the
        // no-argument constructor throws NullPointerException here until setBuildPlanItem is
        // called.
        completedPrice = new BigDecimal(completedAmount.trim()).multiply(new BigDecimal(buildPlanItem.getPrice().trim())).toPlainString();
    }



    /**
     * Two entries are equal when their plan items have equal ids, whatever their amounts or own
     * ids, so a set holds at most one entry per plan item. A null buildPlanItem or plan item id on
     * either side throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProductionValuesDTO that = (ProductionValuesDTO) o;
        return buildPlanItem.getId().equals(that.buildPlanItem.getId());
    }

    @Override
    public int hashCode() {
        // Uses only the plan item id, matching equals, so equal entries hash alike.
        return Objects.hash(buildPlanItem.getId());
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The plan item is written as a nested Parcelable; BuildPlanItemDTO must itself implement
        // Parcelable for this to round-trip.
        dest.writeParcelable(buildPlanItem, flags);
        dest.writeString(companyId);
        dest.writeString(completedAmount);
        dest.writeString(beforeAmount);
        dest.writeString(completedPrice);
        dest.writeString(createDept);
        dest.writeString(createTime);
        dest.writeString(createUser);
        dest.writeString(createUserName);
        dest.writeString(diaryId);
        dest.writeString(enabled);
        dest.writeString(id);
        dest.writeString(isDeleted);
        dest.writeString(lastUpdateUserName);
        dest.writeInt(modifyStatus);
        dest.writeString(planItemId);
        dest.writeString(remarks);
        dest.writeString(status);
        dest.writeString(tenantId);
        dest.writeString(updateTime);
        dest.writeString(updateUser);
    }

    /**
     * Overwrites every field of an existing instance from the parcel, in the same order as the
     * parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        buildPlanItem = source.readParcelable(BuildPlanItemDTO.class.getClassLoader());
        companyId = source.readString();
        completedAmount = source.readString();
        beforeAmount = source.readString();
        completedPrice = source.readString();
        createDept = source.readString();
        createTime = source.readString();
        createUser = source.readString();
        createUserName = source.readString();
        diaryId = source.readString();
        enabled = source.readString();
        id = source.readString();
        isDeleted = source.readString();
        lastUpdateUserName = source.readString();
        modifyStatus = source.readInt();
        planItemId = source.readString();
        remarks = source.readString();
        status = source.readString();
        tenantId = source.readString();
        updateTime = source.readString();
        updateUser = source.readString();
    }
}
