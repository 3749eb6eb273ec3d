// Stand-in for the Hyphenate IM SDK's EMPushConfigs (vendor SDK not served): the IM push settings, of which the app reads none.
package com.hyphenate.chat;

public class EMPushConfigs {
}
