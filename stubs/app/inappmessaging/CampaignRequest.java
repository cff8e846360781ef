// Stand-in for Firebase In-App Messaging's campaign fetch request.
package app.inappmessaging;

public final class CampaignRequest {
}
