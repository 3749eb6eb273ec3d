/*
 * Empty serializable bean; Lombok @Data generates no accessors because it declares no fields.
 */
package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseBankAddBean implements Serializable {
}
