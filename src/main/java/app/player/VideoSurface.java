package app.player;

/**
 * The output surface that video is rendered to, as reported to onVideoSurfaceChanged.
 */
public final class VideoSurface {
}
