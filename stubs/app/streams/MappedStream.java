// Stand-in for the stream library's mapped stream.
package app.streams;

import app.functions.Functions;
import app.inappmessaging.CampaignAction;

public final class MappedStream implements StreamSource {
    public final StreamSource source;
    public final Functions.DefaultCallback callback;
    public final CampaignAction action;

    public MappedStream(StreamSource source, Functions.DefaultCallback callback, CampaignAction action) {
        this.source = source;
        this.callback = callback;
        this.action = action;
    }
}
