// Stand-in for the Getui push SDK's GTTransmitMessage (vendor SDK not served): holds a pass-through payload.
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }
}
