// Stand-in for the linphone SDK's CallParams (native SIP SDK not served): a call's parameters, here the video size being sent.
package org.linphone.core;

public class CallParams {

    private VideoDefinition sentVideoDefinition;

    public VideoDefinition getSentVideoDefinition() {
        return sentVideoDefinition;
    }
}
