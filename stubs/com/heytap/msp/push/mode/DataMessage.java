// Stand-in for the OPPO (HeyTap) push SDK's DataMessage (vendor SDK not served): holds a data message's content.
package com.heytap.msp.push.mode;

public class DataMessage {

    private String content;

    public String getContent() {
        return content;
    }
}
