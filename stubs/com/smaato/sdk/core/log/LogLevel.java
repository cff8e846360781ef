// Stand-in for Smaato's LogLevel.
package com.smaato.sdk.core.log;

public enum LogLevel {
    INFO
}
