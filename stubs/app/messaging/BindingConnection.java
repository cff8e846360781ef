// Stand-in for Firebase Messaging's service binding.
package app.messaging;

public final class BindingConnection {
    public static int mode;
}
