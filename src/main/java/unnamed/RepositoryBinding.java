/*
 * Immutable pairing of a repository with its settings.
 */
package unnamed;

public final class RepositoryBinding {

    public final Repository repository;
    public final Settings settings;

    public RepositoryBinding(Repository repository, Settings settings) {
        this.repository = repository;
        this.settings = settings;
    }
}
