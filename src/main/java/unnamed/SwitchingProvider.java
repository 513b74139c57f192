package unnamed;

/**
 * The id chooses which object get builds; each constructor fixes its id, so the casts in get match
 * the stored providers.
 */
public final class SwitchingProvider implements Provider5 {
   public final int id;
   public final Object contextProvider;
   public final Object sourceProvider;
   public final Object extraProvider;

   public SwitchingProvider(DependencyProvider settingsStore, ProviderDelegate loginService, AppConfigProvider appConfig) {
      this.id = 0;
      this.sourceProvider = settingsStore;
      this.contextProvider = loginService;
      this.extraProvider = appConfig;
   }

   public SwitchingProvider(Object showMobileDataDisabledFeedback, Object telephonyInfo, Object telephonySimSlotInfo) {
      this.id = 1;
      this.contextProvider = showMobileDataDisabledFeedback;
      this.sourceProvider = telephonyInfo;
      this.extraProvider = telephonySimSlotInfo;
   }

   @Override
   public final Object get() {
      // Any id other than 0 builds a MobileDataDisabledCheck.
      switch(this.id) {
      case 0:
         // The settings store is wrapped lazily, so it is resolved on first use rather than now.
         LazyValue settingsStore = LazyProviders.create((DependencyProvider) this.sourceProvider);
         LoginService loginService = (LoginService)((ProviderDelegate)this.contextProvider).get();
         AppConfig appConfig = (AppConfig)((AppConfigProvider)this.extraProvider).get();
         return new AppRatingController(settingsStore, loginService, appConfig);
      default:
         FeedbackPresenter feedback = (FeedbackPresenter)((Provider6)this.contextProvider).get();
         TelephonyInfo telephonyInfo = (TelephonyInfo)((Provider6)this.sourceProvider).get();
         SimSlotInfoProvider simSlotInfo = (SimSlotInfoProvider)((Provider6)this.extraProvider).get();
         return new MobileDataDisabledCheck(feedback, telephonyInfo, simSlotInfo);
      }
   }
}
