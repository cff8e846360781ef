// Stand-in for Firebase In-App Messaging's per-fetch action.
package app.inappmessaging;

public final class CampaignAction {
    public final int kind;
    public final CampaignFetcher fetcher;
    public final CampaignRequest request;

    public CampaignAction(int kind, CampaignFetcher fetcher, CampaignRequest request) {
        this.kind = kind;
        this.fetcher = fetcher;
        this.request = request;
    }
}
