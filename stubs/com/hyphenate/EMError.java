// Stand-in for the Hyphenate IM SDK's EMError (vendor SDK not served): the error codes the app tells apart, plus the one this stand-in reports.
package com.hyphenate;

public class EMError {

    /** Reported by every call that needs the IM server: there is no IM service here. */
    public static final int SERVICE_NOT_AVAILABLE = 1;

    public static final int USER_REMOVED = 2;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 3;
    public static final int SERVER_SERVICE_RESTRICTED = 4;
    public static final int USER_KICKED_BY_CHANGE_PASSWORD = 5;
    public static final int USER_KICKED_BY_OTHER_DEVICE = 6;
}
