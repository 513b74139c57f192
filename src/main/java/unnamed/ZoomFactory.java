package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them. Each constructor sets only its own fields; the others stay unset.
 */
public final class ZoomFactory {
    public Provider6<InitialTasks> initialTasks;
    public int variant;
    public ScopeHolder scopeHolder;
    public DelegateProvider tabViewDelegate;

    public ZoomFactory(Provider6<InitialTasks> initialTasks, int variant) {
        this.initialTasks = initialTasks;
        this.variant = variant;
    }

    public ZoomFactory(ScopeHolder scopeHolder, DelegateProvider tabViewDelegate, int variant) {
        this.scopeHolder = scopeHolder;
        this.tabViewDelegate = tabViewDelegate;
        this.variant = variant;
    }
}
