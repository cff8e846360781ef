// Stand-in for Firebase In-App Messaging's provider slot.
package app.inappmessaging;

public class ProviderSlot {
    public Object value;
}
