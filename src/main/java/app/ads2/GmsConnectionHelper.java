/*
 * Wraps a zzfiw client that has this helper registered as both its connection callback and its
 * failure listener. The first onConnected callback sends one zzfiu request, built from the
 * listener's zzax value, through the client's zzp service, and then disconnects. All of this runs
 * under lock, and the connected flag keeps later connections from sending again. Connection
 * failures and suspensions are ignored.
 */
package app.ads2;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzfiq;
import com.google.android.gms.internal.ads.zzfiu;
import com.google.android.gms.internal.ads.zzfiw;

/** Connects to the service, sends one request on the first connection, then disconnects. */
public final class GmsConnectionHelper
    implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {

  public final zzfiw client;
  public final Object lock = new Object();
  public boolean closed = false;
  public boolean connected = false;
  public final zzfiq listener;

  public GmsConnectionHelper(Context context, Looper looper, zzfiq listener) {
    this.listener = listener;
    client = new zzfiw(context, looper, this, this, 12800000);
  }

  public final void disconnect() {
    synchronized (lock) {
      // The client is disconnected only if it is connected or still connecting. Pending binder
      // commands are flushed either way, under the same lock.
      if (client.isConnected() || client.isConnecting()) {
        client.disconnect();
      }
      Binder.flushPendingCommands();
    }
  }

  @Override
  public final void onConnected(final Bundle connectionHint) {
    synchronized (lock) {
      // Returning early here ensures at most one request is ever sent per helper instance.
      if (connected) {
        return;
      }
      connected = true;
      // Exceptions from sending are swallowed, and the finally block disconnects whether or not
      // the call succeeded.
      try {
        client.zzp().zzg(new zzfiu(listener.zzax()));
      } catch (Exception ignored) {
      } finally {
        disconnect();
      }
    }
  }

  @Override
  public final void onConnectionSuspended(int cause) {}

  @Override
  public final void onConnectionFailed(ConnectionResult result) {}
}
