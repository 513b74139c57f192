package unnamed;

/**
 * A source that a repository reads its data from; RepositoryHolder2 may hold one.
 */
public interface RepositorySource {
}
