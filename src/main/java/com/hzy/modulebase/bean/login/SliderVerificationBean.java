/*
 * Lombok @Data holder of an id plus userX and userY, all strings.
 */
package com.hzy.modulebase.bean.login;

import lombok.Data;

/**
 * 滑块验证接口返回bean
 */
@Data
public class SliderVerificationBean {
    private String id;
    private String userX;
    private String userY;
}
