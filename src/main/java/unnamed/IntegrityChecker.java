package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The check-app-integrity use case: runs the integrity check of the repository it holds.
 */
public final class IntegrityChecker {
    public final AppIntegrityChecker value;

    public IntegrityChecker(AppIntegrityChecker appIntegrityRepository) {
        Intrinsics.checkNotNullParameter(appIntegrityRepository, "appIntegrityRepository");
        this.value = appIntegrityRepository;
    }
}
