// Stand-in for the Getui push SDK's GTCmdMessage (vendor SDK not served): a command result with nothing the app reads.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
