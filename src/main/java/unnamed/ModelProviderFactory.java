/*
 * Provider that builds a new object on every get from two other providers, with kind choosing what
 * to build: 0 gives a LoginStateModel, 1 a SettingSectionModel, and anything else a
 * NavigationModeMapper. The two-argument constructor always means kind 0.
 */
package unnamed;

public final class ModelProviderFactory implements Provider5 {
  public final int kind;
  public final Provider6 secondProvider;
  public final Provider5 firstProvider;

  public ModelProviderFactory(SwitchingProvider2 firstProvider, ProviderFactory16 secondProvider) {
    this.kind = 0;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public ModelProviderFactory(Provider6 secondProvider, Provider5 firstProvider, int kind) {
    this.kind = kind;
    this.secondProvider = secondProvider;
    this.firstProvider = firstProvider;
  }

  @Override 
  public final Object get() {
    switch (kind) {
      case 0: {
        // Each branch casts firstProvider to the type its kind expects, so a provider of another
        // type for that kind fails with ClassCastException.
        LoginDependencies2 typedDeps = (LoginDependencies2) ((SwitchingProvider2) firstProvider).get();
        AuthStateProvider typedAuthStateProvider = (AuthStateProvider) secondProvider.get();
        LoginStateModel model = new LoginStateModel(typedDeps, typedAuthStateProvider);
        return model;
      }
      case 1: {
        ResourceProvider res = (ResourceProvider) secondProvider.get();
        SettingSectionActionProvider actionProvider = (SettingSectionActionProvider) ((SettingSectionActionProviderFactory) firstProvider).get();
        SettingSectionModel model = new SettingSectionModel(res, actionProvider);
        return model;
      }
      default: {
        // For kinds other than 0, the second provider's result is the first constructor argument.
        TopModeHomeUrlsProvider topModeProvider = (TopModeHomeUrlsProvider) secondProvider.get();
        BottomNavTabsProvider bottomNavTabs = (BottomNavTabsProvider) ((ServiceFactory) firstProvider).get();
        NavigationModeMapper mapper = new NavigationModeMapper(topModeProvider, bottomNavTabs);
        return mapper;
      }
    }
  }
}
