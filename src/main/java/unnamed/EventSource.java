package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps. Each constructor sets only its own fields; the others stay unset.
 */
public final class EventSource {
    public Object context;
    public Object cookieStoreProvider;
    public int variant;

    public EventSource(Object context) {
        this.context = context;
    }

    public EventSource(Object cookieStoreProvider, int variant) {
        this.cookieStoreProvider = cookieStoreProvider;
        this.variant = variant;
    }
}
