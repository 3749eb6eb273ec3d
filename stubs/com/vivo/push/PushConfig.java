// Stand-in for the vivo push SDK's PushConfig (vendor SDK not served): holds the privacy-agreement flag.
package com.vivo.push;

public class PushConfig {

    private final boolean agreePrivacyStatement;

    private PushConfig(Builder builder) {
        this.agreePrivacyStatement = builder.agreePrivacyStatement;
    }

    public static class Builder {

        private boolean agreePrivacyStatement;

        public Builder agreePrivacyStatement(boolean agree) {
            this.agreePrivacyStatement = agree;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
