/*
 * Delivers one float value to every listener of a player host, wrapped as a Runnable so it can be
 * queued and run later.
 */
package unnamed;

public final class ProgressDispatcher implements Runnable {
    public final PlayerHost source;
    public final float progress;

    /**
     * Takes the value now, so a later run delivers this value even if the host's state has moved
     * on since.
     */
    public ProgressDispatcher(PlayerHost playerHost, float f) {
        this.source = playerHost;
        this.progress = f;
    }

    @Override
    public final void run() {
        // The registry is cast to ListenerRegistry, which throws ClassCastException if the host
        // holds another kind. The captured value is passed to onVideoDuration despite the field's
        // name, and each listener gets it in the order the registry yields them.
        for (PlayerListener listener : ((ListenerRegistry) this.source.listenerRegistry).listeners()) {
            listener.onVideoDuration(this.progress);
        }
    }
}
