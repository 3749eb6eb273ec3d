// Stand-in for the Hyphenate IM SDK's EMContactManager (vendor SDK not served; no IM server): refuses friend requests as "service not available".
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

public class EMContactManager {

    public void acceptInvitation(String userName) throws HyphenateException {
        throw new HyphenateException(EMError.SERVICE_NOT_AVAILABLE, "IM service not available");
    }

    public void declineInvitation(String userName) throws HyphenateException {
        throw new HyphenateException(EMError.SERVICE_NOT_AVAILABLE, "IM service not available");
    }
}
