/*
 * Runnable that, when run, calls every listener in the player host's registry with the stored
 * event name.
 */
package unnamed;

public final class ListenerBroadcastTask implements Runnable {
    public final PlayerHost listenerRegistry;
    public final String eventName;

    public ListenerBroadcastTask(PlayerHost playerHost, String eventName) {
        this.listenerRegistry = playerHost;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        String str = this.eventName;
        PlayerHost host = this.listenerRegistry;
        // host.registry must be a ListenerRegistry or the cast throws; the list is read at run
        // time, so listeners added after construction are included.
        for (t4a listener : ((ListenerRegistry) host.registry).listeners()) {
            listener.c(str);
        }
    }
}
