// Stand-in for AgentWeb's com.just.agentweb.PermissionInterceptor (library not served): only passed around by callers.
package com.just.agentweb;

public interface PermissionInterceptor {
}
