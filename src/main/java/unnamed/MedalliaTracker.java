package unnamed;

/**
 * Hands the custom parameters the web sets to Medallia; client is the app's
 * {@link com.elrefen.medallia.Medallia}.
 */
public final class MedalliaTracker {
    public final Object client;

    public MedalliaTracker(Object client) {
        this.client = client;
    }
}
