/*
 * Player states such as playing, paused and buffering, plus UNKNOWN.
 */
package com.elrefen.youtubeplayer.player;

public enum PlayerConstants$PlayerState {
    UNKNOWN,
    UNSTARTED,
    ENDED,
    PLAYING,
    PAUSED,
    BUFFERING,
    VIDEO_CUED
}
