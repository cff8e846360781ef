// Stand-in for Smaato SDK's log domains (not served).
package com.smaato.sdk.core.log;

public enum LogDomain {
    VAST
}
