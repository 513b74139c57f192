/*
 * Wraps one dependency, chosen by which of five constructors is called, in a single Object field
 * that readers must cast back to the type that was passed in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BuzzRepositoryHolder {
    public final Object repository;

    public BuzzRepositoryHolder(SpatialBuzzV2Repository spatialBuzzV2Repository) {
        Intrinsics.checkNotNullParameter(spatialBuzzV2Repository, "spatialBuzzV2Repository");
        this.repository = spatialBuzzV2Repository;
    }

    public BuzzRepositoryHolder(TweakRepository tweakRepository) {
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        this.repository = tweakRepository;
    }

    public BuzzRepositoryHolder(ComponentSupplier componentSupplier) {
        // Unlike the spatial-buzz, tweak and overlay constructors, this one and the secure-session
        // one store the argument without a null check.
        this.repository = componentSupplier;
    }

    /**
     * The web bridge's PIN and biometrics handler reads this one back to open the PIN setup.
     */
    public BuzzRepositoryHolder(SecureSessionNavigator secureSessionNavigator) {
        this.repository = secureSessionNavigator;
    }

    public BuzzRepositoryHolder(WebLoadingOverlayLogic webLoadingOverlayBL) {
        Intrinsics.checkNotNullParameter(webLoadingOverlayBL, "webLoadingOverlayBL");
        this.repository = webLoadingOverlayBL;
    }
}
