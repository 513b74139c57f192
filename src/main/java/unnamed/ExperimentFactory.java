package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ExperimentFactory {
    public final Provider6<ResourceProvider> connectionProvider;
    public final Object experimentSource;
    public final DeferredServiceFactory deferredServiceFactory;
    public final ContextSwitchFactory contextSwitchFactory;

    public ExperimentFactory(Provider6<ResourceProvider> connectionProvider, Object experimentSource, DeferredServiceFactory deferredServiceFactory, ContextSwitchFactory contextSwitchFactory) {
        this.connectionProvider = connectionProvider;
        this.experimentSource = experimentSource;
        this.deferredServiceFactory = deferredServiceFactory;
        this.contextSwitchFactory = contextSwitchFactory;
    }
}
