/*
 * Converts fixed Chinese display labels (contract, approval and project states, contract and unit
 * types, payment methods) into the code strings stored with them. Each static method is a
 * self-contained switch over exact labels, with no shared state. Null or empty input gives "" in
 * every method. An unknown label gives "" in every method except status, which gives null.
 */
package com.hzy.projectmanager.common.utils;

import android.text.TextUtils;

public class BaseStringToNum {


    /**
     * 状态 1 解除 2 终止 3 暂停 4 未签约 5 履约中 6 完结，其他返回 null
     */
    public static String status(String status) {
        // TextUtils.isEmpty treats null and "" alike; returning here keeps a null string out of
        // the switch, which would throw NullPointerException on it.
        if (TextUtils.isEmpty(status)) {
            return "";
        }

        switch (status) {
            case "解除":
                status = "1";
                break;
            case "终止":
                status = "2";
                break;
            case "暂停":
                status = "3";
                break;
            case "未签约":
                status = "4";
                break;
            case "履约中":
                status = "5";
                break;
            case "完结":
                status = "6";
                break;
            default:
                // An unmatched label yields null here, not "" as in the other converters, so
                // callers must check for null. For example, status("履约中") gives "5" but
                // status("完成") gives null.
                status = null;
                break;
        }

        return status;
    }
    /**
     * Maps approval states to codes that are not contiguous: "4", "6" and "7" are never produced,
     * and "待送审" maps to "-1". For example, audioStatus("已终止") gives "5".
     */
    public static String audioStatus(String status) {
        if (TextUtils.isEmpty(status)) {
            return "";
        }
        switch (status) {
            case "审批中":
                status = "0";
                break;
            case "已通过":
                status = "1";
                break;
            case "已驳回":
                status = "2";
                break;
            case "已撤销":
                status = "3";
                break;
            case "已终止":
                status = "5";
                break;
            case "已取消":
                status = "8";
                break;
            case "待送审":
                status = "-1";
                break;
            default:
                status = "";
                break;
        }
        return status;
    }


    /**
     * 合同类型  1 施工合同 2 专业分包合同 3  劳务分包合同 4 物资采购合同 5 周转材料租赁合同 6 设备租赁合同
     */
    public static String contractType(String contractTyp) {

        if (TextUtils.isEmpty(contractTyp)) {
            return "";
        }

        switch (contractTyp) {
            case "施工合同":
                contractTyp = "1";
                break;
            case "专业分包合同":
                contractTyp = "2";
                break;
            case "劳务分包合同":
                contractTyp = "3";
                break;
            case "物资采购合同":
                contractTyp = "4";
                break;
            case "周转材料租赁合同":
                contractTyp = "5";
                break;
            case "设备租赁合同":
                contractTyp = "6";
                break;
            default:
                contractTyp = "";
                break;
        }

        return contractTyp;

    }

    /**
     * 合同变更类型 1 施工合同，2 专业分包、劳务分包合同，3 周转材料租赁合同，4 设备租赁合同
     */
    public static String contractChange(String contractTyp) {

        if (TextUtils.isEmpty(contractTyp)) {
            return "";
        }

        switch (contractTyp) {
            case "施工合同":
                contractTyp = "1";
                break;
            case "专业分包合同":
                contractTyp = "2";
                break;
            case "劳务分包合同":
                contractTyp = "2";
                break;
            case "周转材料租赁合同":
                contractTyp = "3";
                break;
            case "设备租赁合同":
                contractTyp = "4";
                break;
            default:
                contractTyp = "";
                break;
        }

        return contractTyp;

    }


    /**
     * 项目编码
     */

    public static String projectName(String engTypeDesc){

        if(TextUtils.isEmpty(engTypeDesc)){
            return "";
        }

        switch (engTypeDesc){
            case  "专业分包":
                engTypeDesc="001";
                break;
            case  "设备分包":
                engTypeDesc="002";
                break;
            case  "材料分包":
                engTypeDesc="003";
                break;
            case  "后勤服务":
                engTypeDesc="004";
                break;
            case  "特殊设备":
                engTypeDesc="005";
                break;

            case  "劳务分包":
                engTypeDesc="006";
                break;
            case  "监理":
                engTypeDesc="007";
                break;
            case  "建设单位":
                engTypeDesc="008";
                break;
            case  "总承包单位":
                engTypeDesc="009";
                break;
            case  "勘察":
                engTypeDesc="010";
                break;
            case  "设计单位":
                engTypeDesc="011";
                break;
            case  "其它":
                engTypeDesc="012";
                break;
            default:
                engTypeDesc="";
                break;
        }


        return engTypeDesc;

    }

    /**
     * 付款类型
     */
    public static String PayType(String type){
        if(TextUtils.isEmpty(type)){
            return "";
        }

        switch (type){
            case  "现金":
                type="1";
                break;
            case  "银行转账":
                type="2";
                break;
            case  "支票":
                type="3";
                break;
            case  "承兑汇票":
                type="4";
                break;
            default:
                type="";
                break;
        }

        return type;
    }


    /**
     * 单位编码 0 物资供应 1 劳务分包 2 专业分包 3 设备租赁 4 车辆租赁 5 周材租赁 6 其他
     */
    public static String WorkCode(String code){
        if(TextUtils.isEmpty(code)){
            return "";
        }

        switch (code){
            case "物资供应单位":
                code="0";
                break;
            case "劳务分包单位":
                code="1";
                break;
            case "专业分包单位":
                code="2";
                break;
            case "设备租赁单位":
                code ="3";
                break;
            case "车辆租赁单位":
                code ="4";
                break;

            case "周材租赁单位":
                code ="5";
                break;
            case "其他":
                code="6";
                break;
            default:
                code="";
                break;
        }


        return code;
    }


    /**
     * 项目状态
     */

    public static String projecStatus(String status){
        if(TextUtils.isEmpty(status))
            return "";

        switch (status){
            case "筹备":
                status="001";
                break;
            case "立项":
                status="002";
                break;
            case "在建":
                status="003";
                break;
            case "完工":
                status="004";
                break;
            case "停工":
                status="005";
                break;
            case "废弃":
                status="006";
                break;
            default:
                status="";
                break;
        }

        return status;
    }



    /**
     * 单位类型 0 业主单位 1 建设单位 2 勘探单位 3 设计单位 4 监理单位
     */
    public static String projectCode(String code){
        if(TextUtils.isEmpty(code))
            return "";

        switch (code){
            case "业主单位":
                code="0";
                break;
            case "建设单位":
                code="1";
                break;
            case "勘探单位":
                code="2";
                break;
            case "设计单位":
                code="3";
                break;
            case "监理单位":
                code="4";
                break;
            default:
                code="";
                break;
        }

        return code;

    }

}
