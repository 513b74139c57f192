package unnamed;

/**
 * Holds one PreferenceRepository; the constructor rejects null.
 */
public final class RepositoryHolder3 {
  public final PreferenceRepository repository;

  public RepositoryHolder3(PreferenceRepository repository) {
    Intrinsics.f(repository, "repository");
    this.repository = repository;
  }
}
