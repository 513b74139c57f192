package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the Palitagem settings; they are required to be non-null.
 */
public final class PalitagemSettingsHolder {
    public final PalitagemSettings settings;

    public PalitagemSettingsHolder(PalitagemSettings setIsPalitagemEnabled) {
        Intrinsics.checkNotNullParameter(setIsPalitagemEnabled, "setIsPalitagemEnabled");
        this.settings = setIsPalitagemEnabled;
    }
}
