/*
 * Tells every listener of a host's registry, in the registry's iteration order, that the host is
 * ready.
 */
package unnamed;

public final class ObserverNotifyTask implements Runnable {
    public final PlayerHost host;

    public ObserverNotifyTask(PlayerHost playerHost) {
        this.host = playerHost;
    }

    @Override
    public final void run() {
        // The registry must be a ListenerRegistry or the cast throws; if any onReady throws, the
        // listeners after it in the loop are not called.
        for (PlayerListener listener : ((ListenerRegistry) host.registry).getListeners()) {
            listener.onReady();
        }
    }
}
