/*
 * Unchecked exception built from a message alone, so callers need not declare or catch it.
 */
package com.hzy.library.exception;

/**
 * 应用自身的异常，消息可直接提示给用户
 */
public class HzyException extends RuntimeException {

    public HzyException(String message) {
        super(message);
    }
}
