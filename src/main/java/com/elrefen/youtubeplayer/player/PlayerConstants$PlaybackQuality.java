/*
 * Playback quality levels from SMALL to HIGH_RES, plus UNKNOWN and DEFAULT.
 */
package com.elrefen.youtubeplayer.player;

public enum PlayerConstants$PlaybackQuality {
    UNKNOWN,
    SMALL,
    MEDIUM,
    LARGE,
    HD720,
    HD1080,
    HIGH_RES,
    DEFAULT
}
