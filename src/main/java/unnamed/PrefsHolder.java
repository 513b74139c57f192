package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class PrefsHolder {
    public final Object preferencesSource;
    public final Object variant;

    public PrefsHolder(Object preferencesSource, int variant) {
        this.preferencesSource = preferencesSource;
        this.variant = variant;
    }
}
