/*
 * Holds one member address record as strings and integer flags, with Lombok @Data accessors and a
 * helper that joins the region parts into one line.
 */
package com.hzy.projectmanager.fresh.personal.bean.vo;

import lombok.Data;

@Data
public class MemberAddressVO {
    private String address;
    private String businessId;
    private String city;
    private String cityCode;
    private String contactPhone;
    private String createDept;
    private String createTime;
    private String createUser;
    private String dataSource;
    private String district;
    private String districtCode;
    private String id;
    /**
     * isDefault and isDeleted start at 0 rather than null, so a new object reads as zero until
     * set.
     */
    private Integer isDefault = 0;
    private Integer isDeleted = 0;
    private String memberInfoId;
    private String name;
    private String postalCode;
    private String province;
    private String provinceCode;
    private String remarks;
    private Integer status;
    private String updateTime;
    private String updateUser;
    /**
     * Concatenates province, city and district with no separator, treating each null as empty;
     * e.g. null, "A", "B" gives "AB", and all null gives "".
     */
    public String getBaseAddress(){
        StringBuilder sb = new StringBuilder();
        sb.append(this.province == null ? "" : this.province);
        sb.append(this.city == null ? "" : this.city);
        sb.append(this.district == null ? "" : this.district);
        return sb.toString();
    }
}
