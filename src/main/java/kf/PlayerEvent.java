/*
 * Lists the events fed to the video player state machine; ClickEventRunnable sends CLICKED.
 */
package kf;

public enum PlayerEvent {
    VIDEO_COMPLETED, VIDEO_SKIPPED, CLOSE_BUTTON_CLICKED, CLICKED, ERROR, RESUME
}
