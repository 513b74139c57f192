/*
 * Builds one of two objects, chosen by the constructor used. Built with a DeferredHolder, it makes
 * a DeferredCommandRunner from a source, a job executor and a deferred factory. Built with a
 * SwitchingProvider14, it makes a LoginFlowCoordinator2 from a login context holder, a navigator
 * and a login state. Each get call queries the three providers again and returns a new object.
 */
package unnamed;

public final class SwitchingProvider13 implements Factory {
  /**
   * 0 for the DeferredHolder constructor and 1 for the SwitchingProvider14 constructor; get
   * switches on it.
   */
  public final int id;
  public final Provider primaryProvider;
  public final Provider secondaryProvider;
  public final Provider tertiaryProvider;

  public SwitchingProvider13(SwitchingProvider14 switchingProvider14, Provider secondaryProvider, Provider tertiaryProvider) {
    this.id = 1;
    this.primaryProvider = switchingProvider14;
    this.secondaryProvider = secondaryProvider;
    this.tertiaryProvider = tertiaryProvider;
  }

  public SwitchingProvider13(DeferredHolder primaryProvider, Provider secondaryProvider, Provider tertiaryProvider) {
    this.id = 0;
    this.secondaryProvider = secondaryProvider;
    this.tertiaryProvider = tertiaryProvider;
    this.primaryProvider = primaryProvider;
  }

  @Override
  public final Object get() {
    switch (this.id) {
      case 0:
        {
          Object source = this.secondaryProvider.get();
          JobExecutor jobExecutor = (JobExecutor) this.tertiaryProvider.get();
          DeferredFactory deferredFactory = (DeferredFactory) this.primaryProvider.get();
          return new DeferredCommandRunner((DeferredSource) source, jobExecutor, deferredFactory);
        }
      default:
        {
          // Any id other than 0 lands here, and only the id-1 constructor stores a
          // SwitchingProvider14 as primaryProvider, so the cast matches.
          SwitchingProvider14 switchingProvider14 = (SwitchingProvider14) this.primaryProvider;
          LoginContextHolder loginContextHolder = (LoginContextHolder) switchingProvider14.get();
          LoginNavigator2 loginNavigator = (LoginNavigator2) this.secondaryProvider.get();
          LoginState loginState = (LoginState) this.tertiaryProvider.get();
          return new LoginFlowCoordinator2(loginContextHolder, loginNavigator, loginState);
        }
    }
  }
}
