/*
 * A contract type value paired with its display name, with Lombok accessors.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractTypeBean implements Serializable {
    private String typeValue;
    private String typeName;
}
