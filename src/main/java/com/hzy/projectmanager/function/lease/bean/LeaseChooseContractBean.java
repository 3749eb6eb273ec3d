/*
 * Holds one contract offered for selection, linking it to a supplier by id and name and keeping
 * its total money as text.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 选择合同
 */
@Data
public class LeaseChooseContractBean implements Serializable {
    private String id;
    private String name;
    private String no;
    private String project_name;
    private String supplier_id;
    private String supplier_name;
    private String total_money;
}
