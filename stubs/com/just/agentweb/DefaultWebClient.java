// Stand-in for AgentWeb's com.just.agentweb.DefaultWebClient (library not served): only its OpenOtherPageWays option is used.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        DISALLOW
    }
}
