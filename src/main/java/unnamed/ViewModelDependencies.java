/*
 * Groups the four collaborators fixed at construction with a mutable router view model field,
 * which starts null.
 */
package unnamed;

public final class ViewModelDependencies {
    public final NetworkHelper navigator;
    public final StateHolder2 analytics;
    public final AccountSwitcherDependencies store;
    public final ResourceProvider resources;
    public AccountsViewModel router;

    public ViewModelDependencies(NetworkHelper navigator, StateHolder2 analytics, AccountSwitcherDependencies store, ResourceProvider resources) {
        this.navigator = navigator;
        this.analytics = analytics;
        this.store = store;
        this.resources = resources;
    }
}
