package unnamed;

/**
 * Reads the stored accessibility settings from the user preferences.
 */
public final class AccessibilitySettingsReader {
    public final Object userPreferences;
    public final JsonModule json;

    public AccessibilitySettingsReader(Object userPreferences, JsonModule json) {
        this.userPreferences = userPreferences;
        this.json = json;
    }
}
