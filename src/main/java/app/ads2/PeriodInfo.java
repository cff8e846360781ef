package app.ads2;

import java.util.ArrayList;
import java.util.List;

/** A child media source in a playlist: its uid, its index and the ids of its created periods. */
public final class PeriodInfo {
    public final List mediaPeriodIds = new ArrayList();
    public final Object uid;
    public final int index;

    public PeriodInfo(Object uid, int index) {
        this.uid = uid;
        this.index = index;
    }
}
