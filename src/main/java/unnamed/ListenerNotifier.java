/*
 * Runnable that walks the owner's registered listeners and calls getClass on each, so any null
 * entry throws NullPointerException and stops the walk.
 */
package unnamed;

import com.elrefen.youtubeplayer.player.PlayerConstants$PlaybackQuality;

public final class ListenerNotifier implements Runnable {
    public final PlayerHost owner;

    public ListenerNotifier(PlayerHost owner, PlayerConstants$PlaybackQuality quality) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The registry field is cast first, so a registry of any other type throws
        // ClassCastException before any listener is reached.
        for (YouTubePlayerListener onVideoId : ((ListenerRegistry) this.owner.registry).getListeners()) {
            // listeners must not be null
            onVideoId.getClass();
        }
    }
}
