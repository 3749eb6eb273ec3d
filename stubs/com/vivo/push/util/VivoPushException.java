// Stand-in for the vivo push SDK's VivoPushException (vendor SDK not served): the failure initialisation may report.
package com.vivo.push.util;

public class VivoPushException extends Exception {
}
