/*
 * Groups four factories in one holder: the player factories bundle, the companion and icon
 * presenter factories, and the state machine factory. Every argument passes through
 * Objects.requireNonNull, so a null is rejected when the holder is built rather than when a
 * factory is first used. All fields are final, so the grouping cannot change after construction.
 */
package kf;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

public final class PresenterFactories {

    public final PlayerFactories playerFactories;
    public final CompanionPresenterFactory companionPresenterFactory;
    public final IconPresenterFactory iconPresenterFactory;
    public final VastVideoPlayerStateMachineFactory stateMachineFactory;

    public PresenterFactories(PlayerFactories playerFactories,
                       CompanionPresenterFactory companionPresenterFactory,
                       IconPresenterFactory iconPresenterFactory,
                       VastVideoPlayerStateMachineFactory stateMachineFactory) {

        this.playerFactories = Objects.requireNonNull(playerFactories);
        this.companionPresenterFactory = Objects.requireNonNull(companionPresenterFactory);
        this.iconPresenterFactory = Objects.requireNonNull(iconPresenterFactory);
        this.stateMachineFactory = Objects.requireNonNull(stateMachineFactory);
    }
}
