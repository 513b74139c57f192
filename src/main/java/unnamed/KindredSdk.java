package unnamed;

import javax.inject.Inject;

/**
 * The accessibility (kindred) service's entry point that the set-up screens, its navigator and its
 * deep link handler are given; one instance per app.
 */
public final class KindredSdk {
    @Inject
    public KindredSdk() {
    }
}
