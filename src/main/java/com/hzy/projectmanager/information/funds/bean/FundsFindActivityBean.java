/*
 * Request body for the funds registration, holding company, name and amount as strings, with
 * Lombok @Data accessors.
 */
package com.hzy.projectmanager.information.funds.bean;

import lombok.Data;

/**
 * 找资金登记的请求参数：单位、姓名、金额
 */
@Data
public class FundsFindActivityBean {
    private String company;
    private String name;
    private String num;
}
