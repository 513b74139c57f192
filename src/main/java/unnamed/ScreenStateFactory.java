/*
 * Provider that builds a new ScreenModel on every get, taking a view, a state store and a wallet
 * service from its three providers in that order. The wallet is obtained by a cast, so a provider
 * of another type fails at get with ClassCastException.
 */
package unnamed;

public final class ScreenStateFactory implements Provider5 {
    public final Provider6<ScreenView> viewProvider;
    public final Provider6<ScreenStateStore> stateProvider;
    public final ProviderFactory16 walletProvider;

    public ScreenStateFactory(SessionController viewProvider, SwitchingProvider8 stateProvider, ProviderFactory16 walletProvider) {
        this.viewProvider = viewProvider;
        this.stateProvider = stateProvider;
        this.walletProvider = walletProvider;
    }

    @Override
    public Object get() {
        ScreenView view = viewProvider.get();
        ScreenStateStore state = stateProvider.get();
        WalletService wallet = (WalletService) walletProvider.get();
        ScreenModel instance = new ScreenModel(view, state, wallet);

        return instance;
    }
}
