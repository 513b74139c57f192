package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Where the web screens listen for the request to stop loading their pages.
 */
public final class StopLoadingWebViewsBus {
    public final Listeners listenerRegistry = new Listeners();

    /**
     * The registered listeners. Callers that change the list directly synchronize on this object.
     */
    public static final class Listeners {
        public final ArrayList<ValueListener<Unit>> listeners = new ArrayList<>();

        public final synchronized void removeListener(ValueListener<Unit> listener) {
            listeners.remove(listener);
        }
    }
}
