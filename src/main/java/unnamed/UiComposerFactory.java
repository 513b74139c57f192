/*
 * Keeps ten final references, assigned once in the constructor in parameter order; it has no
 * factory method of its own, so building anything from them falls to code outside this class.
 */
package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class UiComposerFactory {
    public final ComponentCatalogFactory catalog;
    /**
     * sharedDelegate, visibilitySource, resourcesProvider and linkSource are typed Object; the
     * other six keep their declared types.
     */
    public final Object sharedDelegate;
    public final Object visibilitySource;
    public final AwarenessFactory awareness;
    public final EventSource eventSource;
    public final UserFactory user;
    public final WatcherFactory analyticsWatcher;
    public final Object resourcesProvider;
    public final Object linkSource;
    public final QueueFactory queueFactory;

    public UiComposerFactory(ComponentCatalogFactory catalog, Object sharedDelegate, Object visibilitySource, AwarenessFactory awareness, EventSource eventSource, UserFactory user, WatcherFactory analyticsWatcher, Object resourcesProvider, Object linkSource, QueueFactory queueFactory) {
        this.catalog = catalog;
        this.sharedDelegate = sharedDelegate;
        this.visibilitySource = visibilitySource;
        this.awareness = awareness;
        this.eventSource = eventSource;
        this.user = user;
        this.analyticsWatcher = analyticsWatcher;
        this.resourcesProvider = resourcesProvider;
        this.linkSource = linkSource;
        this.queueFactory = queueFactory;
    }
}
