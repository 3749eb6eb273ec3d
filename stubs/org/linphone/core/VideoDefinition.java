// Stand-in for the linphone SDK's VideoDefinition (native SIP SDK not served): a video width and height.
package org.linphone.core;

public class VideoDefinition {

    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
