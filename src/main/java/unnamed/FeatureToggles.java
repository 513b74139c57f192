package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the toggle that decides whether the security settings offer fingerprint unlock.
 */
public final class FeatureToggles {
    public final Object target;

    public FeatureToggles(Toggle target) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
    }
}
