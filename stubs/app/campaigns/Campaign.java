// Stand-in for Firebase In-App Messaging's campaign.
package app.campaigns;

public interface Campaign {
    long getExpirationTimestamp();
}
