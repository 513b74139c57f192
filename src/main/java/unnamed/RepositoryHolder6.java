package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores into an Object field, so callers must cast back to the type they passed in. The form
 * holding a Repository, which nothing builds, is in RepositoryHolder6Roles.
 */
public final class RepositoryHolder6 {
  public final Object repository;

  public RepositoryHolder6(PinUnlockManager secureSessionRepository) {
    Intrinsics.checkNotNullParameter(secureSessionRepository, "secureSessionRepository");
    this.repository = secureSessionRepository;
  }
}
