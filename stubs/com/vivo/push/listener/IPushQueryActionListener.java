// Stand-in for the vivo push SDK's IPushQueryActionListener (vendor SDK not served): told the regId or the failure code.
package com.vivo.push.listener;

public interface IPushQueryActionListener {

    void onSuccess(String regId);

    void onFail(Integer code);
}
