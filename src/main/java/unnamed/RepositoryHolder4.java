/*
 * Holds one Repository, which is rejected at construction if null and exposed as a final field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder4 {
    public final Repository repository;

    public RepositoryHolder4(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
