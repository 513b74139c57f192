package unnamed;

/**
 * The dark-mode step of startup; it holds the feature toggles. What invoke applies is not written
 * yet.
 */
public final class InitDarkMode {
    public final Object featureToggles;

    public InitDarkMode(Object featureToggles) {
        this.featureToggles = featureToggles;
    }

    public final void invoke() {
    }
}
