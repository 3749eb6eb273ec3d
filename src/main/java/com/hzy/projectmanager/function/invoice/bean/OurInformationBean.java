/*
 * Serializable bean holding a single organization name; Lombok @Data generates its accessors.
 */
package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class OurInformationBean implements Serializable {
    private String organizationName;
}
