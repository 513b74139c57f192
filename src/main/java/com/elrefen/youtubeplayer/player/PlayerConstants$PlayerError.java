/*
 * Player error kinds: UNKNOWN and four specific failure causes.
 */
package com.elrefen.youtubeplayer.player;

public enum PlayerConstants$PlayerError {
    UNKNOWN,
    INVALID_PARAMETER_IN_REQUEST,
    HTML_5_PLAYER,
    VIDEO_NOT_FOUND,
    VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
}
