// Stand-in for the Hyphenate IM SDK's EMConnectionListener (vendor SDK not served): told when the IM connection comes or goes.
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
