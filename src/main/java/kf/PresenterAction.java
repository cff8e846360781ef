/*
 * Lists the actions a presenter can take, from showing the video or companion to closing or
 * pausing the player.
 */
package kf;

public enum PresenterAction {SHOW_VIDEO, SHOW_COMPANION, CLOSE_PLAYER, PAUSE_PLAYER, VIDEO_COMPLETED_BEFORE_PAUSE}
