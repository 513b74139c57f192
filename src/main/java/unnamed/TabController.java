/*
 * Holds the eight collaborators it is given in final public fields, set once in the constructor.
 * It has no behaviour of its own, so whatever reads these fields decides how they are used.
 */
package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class TabController {
    public final UiComposer uiComposer;
    /**
     * routeResolver, screenHistory, tabPolicy and queryRunner are typed Object, so readers must
     * cast them. Swapping them in a call still compiles.
     */
    public final Object routeResolver;
    public final Object screenHistory;
    public final ObserverBinding observerBinding;
    public final Object tabPolicy;
    public final QuotaLimits quotaLimits;
    public final CookieSync cookieSync;
    public final Object queryRunner;

    public TabController(UiComposer uiComposer, Object routeResolver, Object screenHistory, ObserverBinding observerBinding, Object tabPolicy, QuotaLimits quotaLimits, CookieSync cookieSync, Object queryRunner) {
        this.uiComposer = uiComposer;
        this.routeResolver = routeResolver;
        this.screenHistory = screenHistory;
        this.observerBinding = observerBinding;
        this.tabPolicy = tabPolicy;
        this.quotaLimits = quotaLimits;
        this.cookieSync = cookieSync;
        this.queryRunner = queryRunner;
    }
}
