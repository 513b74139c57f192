package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class DeepLinkNavigator {
    public final Object screenRegistry;
    public final ScreenNavigator screenNavigator;
    public final Object dialogRouter;
    public final DeepLinkRouter deepLinkRouter;

    public DeepLinkNavigator(Object screenRegistry, ScreenNavigator screenNavigator, Object dialogRouter, DeepLinkRouter deepLinkRouter) {
        this.screenRegistry = screenRegistry;
        this.screenNavigator = screenNavigator;
        this.dialogRouter = dialogRouter;
        this.deepLinkRouter = deepLinkRouter;
    }
}
