/*
 * Holds one node of a build-plan tree as strings, a Boolean flag and a nested list of child nodes
 * of the same type, and lets it cross process or component boundaries as an Android Parcelable.
 * writeToParcel flattens every field in one fixed order, and both the Parcel constructor (reached
 * through CREATOR) and readFromParcel read them back in exactly that order. Any field added,
 * removed or reordered must change in all three places together, or later fields shift and come
 * back holding the wrong values. setCompletedAmountCalculate derives completedPrice from
 * completedAmount and price, so price has to be set before it is called.
 */
package com.hzy.modulebase.bean.construction.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all instance fields,
 * including the children list, so comparing or printing a node walks its whole subtree.
 */
@Data
public class BuildPlanItemDTO implements Parcelable {
    private String allocatedAmount;

    private String amount;

    private String beginDate;

    /**
     * Nesting this same type makes each item a tree node, and the parcel methods carry the whole
     * subtree along with it.
     */
    private List<BuildPlanItemDTO> children;

    private String companyId;

    private String completedAmount;

    private String completedPrice;

    private String createDept;

    private String createTime;

    private String createUser;

    private String createUserName;

    private String description;

    private String enabled;

    private String endDate;

    private String executor;

    private String executorName;

    /**
     * Kept as a Boolean object rather than a primitive so it can be null, which is why it goes
     * through writeValue and readValue instead of a string or boolean method.
     */
    private Boolean hasChildren;

    private String id;

    private String isDeleted;

    private String isMonthSplit;

    private String isReport;

    private String isTemp;

    private String lastUpdateUserName;

    private String name;

    private String number;

    private String parenName;

    private String parentId;

    private String parentIds;

    private String planId;

    private String price;

    private String quantitiesDetailId;

    private String remarks;

    private String reviewer;

    private String reviewerName;

    private String sourceType;

    private String status;

    private String tenantId;

    private String timeLimit;

    private String totalPrice;

    private String unallocatedAmount;

    private String units;

    private String updateTime;

    private String updateUser;

    private String isClick;

    /**
     * Lombok also generates a plain setCompletedAmount that only assigns the field. This variant
     * also recomputes completedPrice, so callers that need the derived price must use it, and only
     * after price is set.
     */
    public void setCompletedAmountCalculate(String completedAmount) {
        this.completedAmount = completedAmount;
        // Multiplies the two values exactly as BigDecimal, then drops trailing zeros and avoids
        // exponent notation: "2" times "1.50" gives 3.00, which is stored as "3".
        // The product is exact, so 0.1 times 3 is stored as "0.3". A
        // null or non-numeric completedAmount or price throws, and this happens after
        // completedAmount has already been assigned.
        completedPrice = new BigDecimal(completedAmount.trim()).multiply(new BigDecimal(this.price.trim())).stripTrailingZeros().toPlainString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order below is the contract both readers depend on, with one write per field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.allocatedAmount);
        dest.writeString(this.amount);
        dest.writeString(this.beginDate);
        // writeList writes each child through its own writeToParcel, so the parcel grows with the
        // depth and size of the tree.
        dest.writeList(this.children);
        dest.writeString(this.companyId);
        dest.writeString(this.completedAmount);
        dest.writeString(this.completedPrice);
        dest.writeString(this.createDept);
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
        dest.writeString(this.createUserName);
        dest.writeString(this.description);
        dest.writeString(this.enabled);
        dest.writeString(this.endDate);
        dest.writeString(this.executor);
        dest.writeString(this.executorName);
        // writeValue writes a type tag ahead of the value, which lets a null hasChildren come back
        // as null rather than false.
        dest.writeValue(this.hasChildren);
        dest.writeString(this.id);
        dest.writeString(this.isDeleted);
        dest.writeString(this.isMonthSplit);
        dest.writeString(this.isReport);
        dest.writeString(this.isTemp);
        dest.writeString(this.lastUpdateUserName);
        dest.writeString(this.name);
        dest.writeString(this.number);
        dest.writeString(this.parenName);
        dest.writeString(this.parentId);
        dest.writeString(this.parentIds);
        dest.writeString(this.planId);
        dest.writeString(this.price);
        dest.writeString(this.quantitiesDetailId);
        dest.writeString(this.remarks);
        dest.writeString(this.reviewer);
        dest.writeString(this.reviewerName);
        dest.writeString(this.sourceType);
        dest.writeString(this.status);
        dest.writeString(this.tenantId);
        dest.writeString(this.timeLimit);
        dest.writeString(this.totalPrice);
        dest.writeString(this.unallocatedAmount);
        dest.writeString(this.units);
        dest.writeString(this.updateTime);
        dest.writeString(this.updateUser);
        // isClick is written last, and each reader reads it last as well.
        dest.writeString(this.isClick);
    }

    /**
     * Fills an existing instance from a parcel in the same order as the Parcel constructor.
     * CREATOR does not call it, so it only runs when other code invokes it directly.
     */
    public void readFromParcel(Parcel source) {
        this.allocatedAmount = source.readString();
        this.amount = source.readString();
        this.beginDate = source.readString();
        // A fresh list replaces whatever children were there, so refilling a reused object does
        // not append to its old children.
        this.children = new ArrayList<BuildPlanItemDTO>();
        // This class's own loader is passed so readList can rebuild the nested BuildPlanItemDTO
        // entries.
        source.readList(this.children, BuildPlanItemDTO.class.getClassLoader());
        this.companyId = source.readString();
        this.completedAmount = source.readString();
        this.completedPrice = source.readString();
        this.createDept = source.readString();
        this.createTime = source.readString();
        this.createUser = source.readString();
        this.createUserName = source.readString();
        this.description = source.readString();
        this.enabled = source.readString();
        this.endDate = source.readString();
        this.executor = source.readString();
        this.executorName = source.readString();
        // The cast matches the writeValue call above; reading a different type here would throw
        // ClassCastException.
        this.hasChildren = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.id = source.readString();
        this.isDeleted = source.readString();
        this.isMonthSplit = source.readString();
        this.isReport = source.readString();
        this.isTemp = source.readString();
        this.lastUpdateUserName = source.readString();
        this.name = source.readString();
        this.number = source.readString();
        this.parenName = source.readString();
        this.parentId = source.readString();
        this.parentIds = source.readString();
        this.planId = source.readString();
        this.price = source.readString();
        this.quantitiesDetailId = source.readString();
        this.remarks = source.readString();
        this.reviewer = source.readString();
        this.reviewerName = source.readString();
        this.sourceType = source.readString();
        this.status = source.readString();
        this.tenantId = source.readString();
        this.timeLimit = source.readString();
        this.totalPrice = source.readString();
        this.unallocatedAmount = source.readString();
        this.units = source.readString();
        this.updateTime = source.readString();
        this.updateUser = source.readString();
        this.isClick = source.readString();
    }

    /**
     * Leaves every field null. This includes children and price, so setCompletedAmountCalculate
     * throws until price is set.
     */
    public BuildPlanItemDTO() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * field.
     */
    protected BuildPlanItemDTO(Parcel in) {
        this.allocatedAmount = in.readString();
        this.amount = in.readString();
        this.beginDate = in.readString();
        // Unlike the other fields, children is always assigned a non-null list here before
        // readList fills it.
        this.children = new ArrayList<BuildPlanItemDTO>();
        in.readList(this.children, BuildPlanItemDTO.class.getClassLoader());
        this.companyId = in.readString();
        this.completedAmount = in.readString();
        this.completedPrice = in.readString();
        this.createDept = in.readString();
        this.createTime = in.readString();
        this.createUser = in.readString();
        this.createUserName = in.readString();
        this.description = in.readString();
        this.enabled = in.readString();
        this.endDate = in.readString();
        this.executor = in.readString();
        this.executorName = in.readString();
        this.hasChildren = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.id = in.readString();
        this.isDeleted = in.readString();
        this.isMonthSplit = in.readString();
        this.isReport = in.readString();
        this.isTemp = in.readString();
        this.lastUpdateUserName = in.readString();
        this.name = in.readString();
        this.number = in.readString();
        this.parenName = in.readString();
        this.parentId = in.readString();
        this.parentIds = in.readString();
        this.planId = in.readString();
        this.price = in.readString();
        this.quantitiesDetailId = in.readString();
        this.remarks = in.readString();
        this.reviewer = in.readString();
        this.reviewerName = in.readString();
        this.sourceType = in.readString();
        this.status = in.readString();
        this.tenantId = in.readString();
        this.timeLimit = in.readString();
        this.totalPrice = in.readString();
        this.unallocatedAmount = in.readString();
        this.units = in.readString();
        this.updateTime = in.readString();
        this.updateUser = in.readString();
        this.isClick = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild objects from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<BuildPlanItemDTO> CREATOR = new Parcelable.Creator<BuildPlanItemDTO>() {
        @Override
        public BuildPlanItemDTO createFromParcel(Parcel source) {
            return new BuildPlanItemDTO(source);
        }

        @Override
        public BuildPlanItemDTO[] newArray(int size) {
            // Returns an array of nulls that the framework fills when it unparcels typed arrays.
            return new BuildPlanItemDTO[size];
        }
    };
}
