/*
 * Builds a new BottomNavBarBL on every get() call from one value taken from each stored provider
 * at that moment. A fresh NoOpConstructors is passed as the fifth argument. The constructor only
 * stores the providers, so nothing is resolved until get() runs. Each call therefore yields a
 * separate instance, not a cached one.
 */
package unnamed;

public final class BottomNavBarFactory2 implements Provider5 {
    public final Provider6<NavigationRepository> navigationProvider;
    public final Provider6<HomeUrlsHolder> homeUrlsHolderProvider;
    public final Provider6<TopModeHomeUrlsHolder> topModeHomeUrlsHolderProvider;
    public final Provider6<TweakRepository> clockProvider;
    public final Provider6<WebConfigUpdater> webConfigUpdaterProvider;
    public final LoginStateCheckerProvider loginStateCheckerProvider;

    public BottomNavBarFactory2(Provider6 navigationProvider, HomeUrlsHolderProvider homeUrlsHolderProvider, TopModeHomeUrlsHolderProvider topModeHomeUrlsHolderProvider, Provider6 clockProvider, WebConfigUpdaterProvider webConfigUpdaterProvider, LoginStateCheckerProvider loginStateCheckerProvider) {
        this.navigationProvider = navigationProvider;
        this.homeUrlsHolderProvider = homeUrlsHolderProvider;
        this.topModeHomeUrlsHolderProvider = topModeHomeUrlsHolderProvider;
        this.clockProvider = clockProvider;
        this.webConfigUpdaterProvider = webConfigUpdaterProvider;
        this.loginStateCheckerProvider = loginStateCheckerProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the BottomNavBarBL constructor: the value from
        // clockProvider fills the fourth slot. The login-state checker's value is cast to
        // LoginStateChecker before it is passed on.
        return new com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL(this.navigationProvider.get(), this.homeUrlsHolderProvider.get(), this.topModeHomeUrlsHolderProvider.get(), this.clockProvider.get(), new NoOpConstructors(), this.webConfigUpdaterProvider.get(), (LoginStateChecker) this.loginStateCheckerProvider.get());
    }
}
