/*
 * Holds two preference keys of one feature area as static constants. Instances carry no state, so
 * any two compare equal and share a constant hash and name.
 */
package unnamed;

public final class OpenAreaKeys {
    public static final PreferenceKey configKey = new PreferenceKey("prefs.open_area.config", 5);
    public static final PreferenceKey termsAndConditionsShownKey = new PreferenceKey("prefs.open_area.terms_and_conditions_shown", 5);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAreaKeys)) {
            return false;
        }
        // True for every OpenAreaKeys, which matches the constant hash below.
        return true;
    }

    @Override
    public final int hashCode() {
        return -985838080;
    }

    @Override
    public final String toString() {
        return "OpenAreaKeys";
    }
}
