package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class KeyNameFactory {
    public final Object localeSource;
    public final int variant;

    public KeyNameFactory(Object localeSource, int variant) {
        this.localeSource = localeSource;
        this.variant = variant;
    }
}
