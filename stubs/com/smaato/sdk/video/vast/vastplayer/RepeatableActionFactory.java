// Stand-in for Smaato SDK's VAST video player factory type (not served).
package com.smaato.sdk.video.vast.vastplayer;

public class RepeatableActionFactory {
}
