// Stand-in for the Intercom SDK's user attributes (not served).
package io.intercom.android.sdk;

public class UserAttributes {
    private final String name;
    private final String email;
    private final String userId;

    private UserAttributes(Builder builder) {
        name = builder.name;
        email = builder.email;
        userId = builder.userId;
    }

    /**
     * Only name, e-mail and user id; Intercom's builder also takes phone and custom attributes.
     */
    public static class Builder {
        private String name;
        private String email;
        private String userId;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(this);
        }
    }
}
