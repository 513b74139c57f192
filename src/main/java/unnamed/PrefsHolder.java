package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class PrefsHolder {
    public final PreferencesSource preferencesSource;
    public final int variant;

    public PrefsHolder(PreferencesSource preferencesSource, int variant) {
        this.preferencesSource = preferencesSource;
        this.variant = variant;
    }
}
