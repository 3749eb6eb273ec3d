// Stand-in for Huawei HMS's ApiException (vendor SDK not served): the failure an HMS call reports.
package com.huawei.hms.common;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
