package unnamed;

/**
 * Holds the flow that carries the Palitagem enabled setting; the flow is required to be non-null.
 */
public final class PalitagemSettingsHolder {
    public final WrappedFlow settings;

    public PalitagemSettingsHolder(WrappedFlow setIsPalitagemEnabled) {
        Intrinsics.f(setIsPalitagemEnabled, "setIsPalitagemEnabled");
        this.settings = setIsPalitagemEnabled;
    }
}
