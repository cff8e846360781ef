// Stand-in for Firebase In-App Messaging's campaign fetcher.
package app.inappmessaging;

import app.streams.StreamSource;

public class CampaignFetcher {
    public Client client;

    public interface Client {
        StreamSource fetch(CampaignRequest request);
    }
}
