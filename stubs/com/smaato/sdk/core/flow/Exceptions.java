// Stand-in for Smaato SDK's reactive flow type (not served): small working version.
package com.smaato.sdk.core.flow;

public final class Exceptions {

    /** Errors the program cannot recover from are rethrown; anything else may be reported. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
