// Stand-in for the linphone SDK's Call (native SIP SDK not served): a call and its current parameters.
package org.linphone.core;

public class Call {

    private CallParams currentParams;

    public CallParams getCurrentParams() {
        return currentParams;
    }
}
