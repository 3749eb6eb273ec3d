// Stand-in for the linphone SDK's Core (native SIP SDK not served; no SIP/media engine here): holds its settings, has no calls and no video codecs.
package org.linphone.core;

public class Core {

    private static final Call[] NO_CALLS = new Call[0];
    private static final PayloadType[] NO_PAYLOAD_TYPES = new PayloadType[0];

    private Object nativeVideoWindowId;
    private Object nativePreviewWindowId;
    private float preferredFramerate;
    private String videoPreset;
    private VideoDefinition preferredVideoDefinition;

    public int getCallsNb() {
        return 0;
    }

    public Call getCurrentCall() {
        return null;
    }

    public Call[] getCalls() {
        return NO_CALLS;
    }

    public PayloadType[] getVideoPayloadTypes() {
        return NO_PAYLOAD_TYPES;
    }

    public VideoDefinition getPreferredVideoDefinition() {
        return preferredVideoDefinition;
    }

    public void setNativeVideoWindowId(Object windowId) {
        this.nativeVideoWindowId = windowId;
    }

    public void setNativePreviewWindowId(Object windowId) {
        this.nativePreviewWindowId = windowId;
    }

    public void setPreferredFramerate(float framerate) {
        this.preferredFramerate = framerate;
    }

    public void setVideoPreset(String preset) {
        this.videoPreset = preset;
    }
}
