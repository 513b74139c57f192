/*
 * Passes font load results to a FontLoadCallback, putting a new LoadError in place of null, so the
 * callback never receives null.
 */
package unnamed;

public final class NullableResultConsumer implements ValueConsumer {
    public final FontLoadCallback delegate;

    public NullableResultConsumer(FontLoadCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object o) {
        // Any non-null value that is not a LoadError throws ClassCastException here.
        FontLoader.LoadError loadError = (FontLoader.LoadError) o;
        // a missing result is reported with code -3
        if (loadError == null) {
            loadError = new FontLoader.LoadError(-3);
        }
        this.delegate.onResult(loadError);
    }
}
