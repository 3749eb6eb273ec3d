// Stand-in for the linphone SDK's TransportType (native SIP SDK not served): the SIP transport used.
package org.linphone.core;

public enum TransportType {
    Tcp
}
