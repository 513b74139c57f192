/*
 * Playback speeds from a quarter to double, plus UNKNOWN.
 */
package com.elrefen.youtubeplayer.player;

public enum PlayerConstants$PlaybackRate {
    UNKNOWN,
    RATE_0_25,
    RATE_0_5,
    RATE_1,
    RATE_1_5,
    RATE_2
}
