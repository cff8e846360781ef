package app.flow.ops;

import com.smaato.sdk.core.flow.Disposable;

import java.util.Collection;

/**
 * Helpers for Disposable.
 */
final class Disposables {

    /**
     * Collects the disposable, so that its owner can dispose every member of the collection at once.
     */
    static void addTo(Disposable disposable, Collection<Disposable> collection) {
        collection.add(disposable);
    }
}
