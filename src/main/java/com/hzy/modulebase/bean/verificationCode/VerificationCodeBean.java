/*
 * Lombok data holder pairing a boolean result with a message string.
 */
package com.hzy.modulebase.bean.verificationCode;

import lombok.Data;

@Data
public class VerificationCodeBean {
    private boolean result;
    private String msg;
}
