// Stand-in for Firebase In-App Messaging's message flow.
package app.inappmessaging;

public final class MessageFlow {
    public interface Listener {
    }
}
