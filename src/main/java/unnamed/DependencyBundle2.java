/*
 * Holds a repository, a session and a clock dependency as final fields, set once in the
 * constructor.
 */
package unnamed;

public final class DependencyBundle2 {
    public final ProviderAdapter repository;
    public final PackageNameProvider session;
    public final SettingSectionActionProvider clock;

    public DependencyBundle2(ProviderAdapter repository, PackageNameProvider session, SettingSectionActionProvider clock, EventBus2 eventBus) {
        this.repository = repository;
        this.session = session;
        this.clock = clock;
    }
}
