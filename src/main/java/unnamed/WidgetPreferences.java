package unnamed;

/**
 * The account widget's preferences, stored under the keys its key factory makes.
 */
public final class WidgetPreferences {
    public final WidgetPreferenceKeyFactory keyFactory;

    public WidgetPreferences(WidgetPreferenceKeyFactory keyFactory) {
        this.keyFactory = keyFactory;
    }
}
