// Stand-in for Smaato's no-argument action.
package com.smaato.sdk.core.flow;

public interface Action0 {
    void invoke() throws Exception;
}
