/*
 * Holds a WebDataCleaner and a StorageOwner together, rejecting null for either at construction;
 * both fields are final, so the pair is fixed once built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResetWebNavigationHolder {
    public final WebDataCleaner resetWebNavigationState;
    public final StorageOwner repository;
    public ResetWebNavigationHolder(WebDataCleaner resetWebNavigationState, StorageOwner repository) {
        Intrinsics.checkNotNullParameter(resetWebNavigationState, "resetWebNavigationState");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.resetWebNavigationState = resetWebNavigationState;
        this.repository = repository;
    }
}
