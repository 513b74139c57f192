package unnamed;

import com.elrefen.youtubeplayer.player.PlayerConstants$PlaybackRate;

/**
 * The role of DeferredRunnable5 that nothing builds (mode 1: the playback-rate handling of a
 * YouTube player host), kept apart here so that the role the app uses (SessionInfoNotifier's
 * timeout) compiles. Left out of the build: PlayerHost and its listener registry's getListeners()
 * are not in the tree.
 */
public final class DeferredRunnable5Roles implements Runnable {
    public final int mode;
    public final Object target;

    @Override
    public final void run() {
        // Walks the registered listeners without notifying them of anything.
        for (YouTubePlayerListener playerListener : ((ListenerRegistry) ((PlayerHost) target).listenerRegistry).getListeners()) {
            playerListener.getClass();
        }
        return;
    }

    public DeferredRunnable5Roles(PlayerHost target, PlayerConstants$PlaybackRate rate) {
        this.mode = 1;
        this.target = target;
    }
}
