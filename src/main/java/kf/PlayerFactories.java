/*
 * Keeps the video player preparer and the repeatable action factory together and rejects null for
 * either at construction.
 */
package kf;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.RepeatableActionFactory;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerPreparer;

public final class PlayerFactories {

    public final VideoPlayerPreparer preparer;
    public final RepeatableActionFactory repeatableActionFactory;

    /**
     * Set to true by the only constructor and final, so it is true on every instance.
     */
    public final boolean enabled;

    public PlayerFactories(VideoPlayerPreparer preparer, RepeatableActionFactory repeatableActionFactory) {
        this.preparer = Objects.requireNonNull(preparer);
        this.repeatableActionFactory = Objects.requireNonNull(repeatableActionFactory);
        this.enabled = true;
    }
}
