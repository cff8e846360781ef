// Stand-in for AppLovin's repackaged ExoPlayer (flag set).
package com.applovin.exoplayer2.l;

public class m_2 {
}
