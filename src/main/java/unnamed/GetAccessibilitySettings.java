package unnamed;

/**
 * Reads the accessibility settings the user chose.
 */
public final class GetAccessibilitySettings {
    public final AccessibilitySettingsRepository repository;

    public GetAccessibilitySettings(AccessibilitySettingsRepository repository) {
        this.repository = repository;
    }
}
