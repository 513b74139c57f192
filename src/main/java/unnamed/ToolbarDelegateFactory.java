package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ToolbarDelegateFactory {
    public final Object toolbarSettingsSource;
    public final DeferredHolder flowDelegate;
    public final ScreenTrackerFactory toolbarScreenTrackerFactory;

    public ToolbarDelegateFactory(Object toolbarSettingsSource, DeferredHolder flowDelegate, ScreenTrackerFactory toolbarScreenTrackerFactory) {
        this.toolbarSettingsSource = toolbarSettingsSource;
        this.flowDelegate = flowDelegate;
        this.toolbarScreenTrackerFactory = toolbarScreenTrackerFactory;
    }
}
