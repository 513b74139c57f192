/*
 * Runnable that, when run, delivers one captured player state to every listener the owner's
 * listener holder currently returns, in the holder's order.
 */
package unnamed;

import com.elrefen.youtubeplayer.player.PlayerConstants$PlayerState;

public final class PlayerStateNotifier implements Runnable {
    public final PlayerHost owner;
    public final PlayerConstants$PlayerState state;

    public PlayerStateNotifier(PlayerHost owner, PlayerConstants$PlayerState playerState) {
        this.owner = owner;
        this.state = playerState;
    }

    @Override
    public final void run() {
        for (YouTubePlayerListener youTubePlayerListener : ((PlayerListenerHolder) this.owner.listenerHolder).getListeners()) {
            youTubePlayerListener.onStateChange(this.state);
        }
    }
}
