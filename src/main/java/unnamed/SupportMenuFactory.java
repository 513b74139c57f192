package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SupportMenuFactory {
    public final ActivityBinding activityBinding;
    public final CompositeProvider3 compositeProvider;
    public final Object supportConfig;

    public SupportMenuFactory(ActivityBinding activityBinding, CompositeProvider3 compositeProvider, Object supportConfig) {
        this.activityBinding = activityBinding;
        this.compositeProvider = compositeProvider;
        this.supportConfig = supportConfig;
    }
}
