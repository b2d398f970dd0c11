// Stand-in for the Udesk customer-service chat SDK (cn.udesk): chat settings built by its Builder.
package cn.udesk.config;

import java.util.Map;

/**
 * Keeps only the two user-info maps its Builder was given, holding the same map objects rather
 * than copies.
 */
public class UdeskConfig {
    public final Map<String, String> defaultUserInfo;
    public final Map<String, String> definedUserTextField;

    private UdeskConfig(Builder builder) {
        defaultUserInfo = builder.defaultUserInfo;
        definedUserTextField = builder.definedUserTextField;
    }

    public static class Builder {
        private Map<String, String> defaultUserInfo;
        private Map<String, String> definedUserTextField;

        public Builder setDefualtUserInfo(Map<String, String> defaultUserInfo) {
            this.defaultUserInfo = defaultUserInfo;
            return this;
        }

        public Builder setDefinedUserTextField(Map<String, String> definedUserTextField) {
            this.definedUserTextField = definedUserTextField;
            return this;
        }

        public UdeskConfig build() {
            return new UdeskConfig(this);
        }
    }
}
