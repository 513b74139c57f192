package unnamed;

import java.util.ArrayList;

/**
 * Tells the registered consumers when the session is closed because no account is left.
 */
public final class ResetHandler {
    private final ArrayList<Consumer<Object>> consumers = new ArrayList<>();

    public final synchronized void register(Consumer consumer) {
        this.consumers.add(consumer);
    }

    public final synchronized void unregister(Consumer consumer) {
        this.consumers.remove(consumer);
    }

    public final void reset(Object value) {
        ArrayList<Consumer<Object>> current;
        synchronized (this) {
            current = new ArrayList<>(this.consumers);
        }
        for (Consumer<Object> consumer : current) {
            consumer.accept(value);
        }
    }
}
