package unnamed;

/**
 * The preference keys of Palitagem analytics.
 */
public final class PalitagemKeys {
    /** Whether the session enabled Palitagem; off when the session does not say. */
    public static final ValueWrapper ENABLED = new ValueWrapper("prefs.palitagem.enabled", 5);

    private PalitagemKeys() {
    }
}
