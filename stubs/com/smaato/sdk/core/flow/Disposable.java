// Stand-in for Smaato SDK's reactive flow type (not served): small working version.
package com.smaato.sdk.core.flow;

import java.util.Collection;

public interface Disposable {
    void dispose();

    void addTo(Collection<Disposable> collection);
}
