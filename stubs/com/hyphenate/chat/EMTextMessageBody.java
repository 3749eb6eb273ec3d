// Stand-in for the Hyphenate IM SDK's EMTextMessageBody (vendor SDK not served): holds a text message's text.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
