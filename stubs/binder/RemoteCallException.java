// Stand-in for the YouTube Android Player API's unchecked wrapper of a RemoteException.
package binder;

import android.os.RemoteException;

public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
