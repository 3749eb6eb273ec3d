// Stand-in for the Hyphenate IM SDK's EMMessageBody (vendor SDK not served): the base of a message's content.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
