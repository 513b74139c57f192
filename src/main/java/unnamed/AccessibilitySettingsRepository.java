package unnamed;

/**
 * Gives the accessibility settings from the reader.
 */
public final class AccessibilitySettingsRepository {
    public final AccessibilitySettingsReader reader;

    public AccessibilitySettingsRepository(AccessibilitySettingsReader reader) {
        this.reader = reader;
    }
}
