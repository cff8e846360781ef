package app.callbacks;

/**
 * Told when an interstitial attempt is over, whether an ad showed or not, so the caller can go on.
 */
public interface AdCallback {
    void onAdFinished();
}
