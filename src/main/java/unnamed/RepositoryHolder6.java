package unnamed;

/**
 * Both constructors store into the same Object field, so callers must cast back to the type they
 * passed in.
 */
public final class RepositoryHolder6 {
  public final Object repository;

  public RepositoryHolder6(Repository repository) {
    NullChecks.checkParameterNotNull(repository, "repository");
    this.repository = repository;
  }

  public RepositoryHolder6(PinUnlockManager secureSessionRepository) {
    NullChecks.checkParameterNotNull(secureSessionRepository, "secureSessionRepository");
    this.repository = secureSessionRepository;
  }
}
