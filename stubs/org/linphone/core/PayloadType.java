// Stand-in for the linphone SDK's PayloadType (native SIP SDK not served): a codec and whether it is enabled.
package org.linphone.core;

public class PayloadType {

    private String mimeType;
    private boolean enabled = true;

    public String getMimeType() {
        return mimeType;
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
    }
}
