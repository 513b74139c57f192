package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class EventDispatcherFactory {
    public final EventBus eventBus;
    public final DeferredHolder resultRegistry;
    public final AnalyticsBinding analyticsBinding;

    public EventDispatcherFactory(EventBus eventBus, DeferredHolder resultRegistry, AnalyticsBinding analyticsBinding) {
        this.eventBus = eventBus;
        this.resultRegistry = resultRegistry;
        this.analyticsBinding = analyticsBinding;
    }
}
