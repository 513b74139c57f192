package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class DeepLinkNavigator {
    public final ScreenRegistry screenRegistry;
    public final ScreenNavigator screenNavigator;
    public final DialogRouter dialogRouter;
    public final DeepLinkRouter deepLinkRouter;

    public DeepLinkNavigator(ScreenRegistry screenRegistry, ScreenNavigator screenNavigator, DialogRouter dialogRouter, DeepLinkRouter deepLinkRouter) {
        this.screenRegistry = screenRegistry;
        this.screenNavigator = screenNavigator;
        this.dialogRouter = dialogRouter;
        this.deepLinkRouter = deepLinkRouter;
    }
}
