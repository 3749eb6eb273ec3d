/*
 * Carries one construction log record as a mutable bean; Lombok's @Data generates its accessors,
 * equals, hashCode and toString, and fastjson maps each property to a JSON key of the same name.
 */
package com.hzy.modulebase.bean.construction.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ConstructionLogDTO {
    private WeatherDTO weahter;
    /**
     * Each list starts empty rather than null, so callers can add to or iterate it before any
     * setter runs.
     */
    private List<AttachmentsDTO> attachments = new ArrayList<>();
    private List<PrincipalUserDto> principalUserList = new ArrayList<>();//主送人
    private List<DescriptionsDTO> descriptionsVO = new ArrayList<>();
    private List<ProductionValuesDTO> productionValuesVO = new ArrayList<>();
    private List<ManpowersDTO> manpowerListVO = new ArrayList<>();
    private List<MaterialsDTO> materialsVO = new ArrayList<>();
    private List<MachinesDTO> machinesVO = new ArrayList<>();
    private List<BasePlanInfoVO> materialInfosVO = new ArrayList<>();
    private List<BasePlanInfoVO> machineInfosVO = new ArrayList<>();
    /**
     * serialize=false only drops this field from fastjson output; parsing JSON can still fill it.
     */
    @JSONField(serialize = false)
    private List<QualitiesDTO> qualitiesVO = new ArrayList<>();
    @JSONField(serialize = false)
    private List<SecuritiesDTO> securitiesVO = new ArrayList<>();

    private String datetime;
    private String datetimeRange;
    private String auditStatus;
    private String auditStatusName;
    private String buildDateBegin;
    private String buildDateEnd;
    private String companyId;
    private String createDept;
    private String createTime;
    private String createUser;
    private String createUserName;
    private Integer enabled;
    private Integer hasAttachment;
    private String id;
    private Integer isDeleted;
    private String lastUpdateUserName;
    private Integer measureType;
    private String measureTypeName;
    private String number;
    private String planId;
    /**
     * Left out of JSON output, so recipients appear there only through principalUserList and
     * principalUserNames.
     */
    @JSONField(serialize = false)
    private String principalUser;//主送人
    private String principalUserNames;
    private String processInstanceId;
    private String projectId;
    private String projectName;
    /**
     * Starts as an empty string, so a new bean writes remarks as "" where fastjson would by
     * default skip a null field.
     */
    private String remarks = "";
    private String reportType;
    private String reportTypeName;

    private Integer status;
    private String tenantId;
    private String title;
    private String totalAmount;
    private String totalPrice;
    private String updateTime;
    private String updateUser;

    private String ccPersonnelNames;

}
