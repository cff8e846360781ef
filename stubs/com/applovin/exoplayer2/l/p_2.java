// Stand-in for AppLovin's repackaged ExoPlayer (listener set).
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface b_2<T> {
        void invoke(T listener, m_2 flags);
    }
}
