/*
 * Stores one dependency in an untyped field. Each of the three constructors accepts a different
 * kind of dependency and rejects null before storing it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DependencyHolder5 {
    /**
     * Callers must know which constructor built the holder before casting this field back to its
     * real type.
     */
    public final Object dependency;

    public DependencyHolder5(AppIntegrityChecker appIntegrityRepository) {
        Intrinsics.checkNotNullParameter(appIntegrityRepository, "appIntegrityRepository");
        this.dependency = appIntegrityRepository;
    }

    public DependencyHolder5(MaintenanceViewModel maintenanceBL) {
        Intrinsics.checkNotNullParameter(maintenanceBL, "maintenanceBL");
        this.dependency = maintenanceBL;
    }

    public DependencyHolder5(ProfileDependencies ownProfileRepository) {
        Intrinsics.checkNotNullParameter(ownProfileRepository, "ownProfileRepository");
        this.dependency = ownProfileRepository;
    }
}
