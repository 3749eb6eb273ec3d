// Stand-in for the vivo push SDK's IPushActionListener (vendor SDK not served): told the push switch state.
package com.vivo.push;

public interface IPushActionListener {

    void onStateChanged(int state);
}
