// Stand-in for the Hyphenate IM SDK's EMPushManager (vendor SDK not served; no IM server): has no push settings and cannot fetch any.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public class EMPushManager {

    public EMPushConfigs getPushConfigs() {
        return null;
    }

    public List<String> getNoPushGroups() {
        return null;
    }

    public EMPushConfigs getPushConfigsFromServer() throws HyphenateException {
        throw new HyphenateException(EMError.SERVICE_NOT_AVAILABLE, "IM service not available");
    }

    public void updatePushServiceForGroup(List<String> groupIds, boolean noPush) throws HyphenateException {
        throw new HyphenateException(EMError.SERVICE_NOT_AVAILABLE, "IM service not available");
    }
}
