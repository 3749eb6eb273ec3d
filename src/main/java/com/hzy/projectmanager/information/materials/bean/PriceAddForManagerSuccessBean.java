/*
 * Response to creating an inquiry, reduced to a single message String.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

@Data
public class PriceAddForManagerSuccessBean {
    private String message;
}
