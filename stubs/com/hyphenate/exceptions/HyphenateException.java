// Stand-in for the Hyphenate IM SDK's HyphenateException (vendor SDK not served): an IM failure with its code and description.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    private final int errorCode;
    private final String description;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }
}
