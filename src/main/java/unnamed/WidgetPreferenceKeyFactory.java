package unnamed;

/**
 * Holds the key-value storage that the widget preferences are kept in.
 */
public final class WidgetPreferenceKeyFactory {
    public final KeyValueStorage storage;

    public WidgetPreferenceKeyFactory(KeyValueStorage storage) {
        this.storage = storage;
    }
}
