package unnamed;

/**
 * Holds the Palitagem settings; they are required to be non-null.
 */
public final class PalitagemSettingsHolder {
    public final PalitagemSettings settings;

    public PalitagemSettingsHolder(PalitagemSettings setIsPalitagemEnabled) {
        Intrinsics.f(setIsPalitagemEnabled, "setIsPalitagemEnabled");
        this.settings = setIsPalitagemEnabled;
    }
}
