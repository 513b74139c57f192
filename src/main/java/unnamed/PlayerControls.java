/*
 * Playback control contract: play, prepare or release a given PlaybackTarget, and reset the
 * player.
 */
package unnamed;

public interface PlayerControls {
    void play();

    void preparePlayer(PlaybackTarget target);

    void release(PlaybackTarget target);

    void resetPlayer();
}
