// Stand-in for Smaato's core Config.
package com.smaato.sdk.core;

import com.smaato.sdk.core.log.LogLevel;

/**
 * This builder ignores the log level and the HTTPS-only setting.
 */
public final class Config {
    public static ConfigBuilder builder() {
        return new ConfigBuilder();
    }

    public static final class ConfigBuilder {
        public ConfigBuilder setLogLevel(LogLevel logLevel) {
            return this;
        }

        public ConfigBuilder setHttpsOnly(boolean httpsOnly) {
            return this;
        }

        public Config build() {
            return new Config();
        }
    }
}
