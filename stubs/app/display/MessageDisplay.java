// Stand-in for Firebase In-App Messaging's display.
package app.display;

public class MessageDisplay {
    public Object callbacks;
}
