package unnamed;

/**
 * The account widget's preferences, kept in a preferences store.
 */
public final class WidgetPreferences {
    public final PreferencesStore store;

    public WidgetPreferences(PreferencesStore store) {
        this.store = store;
    }
}
