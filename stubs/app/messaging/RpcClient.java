// Stand-in for Firebase Messaging's RPC client.
package app.messaging;

public final class RpcClient {
}
