package unnamed;

/**
 * The id chooses which object get builds; each constructor fixes its id, so the casts in get match
 * the stored providers.
 */
public final class SwitchingProvider implements DependencyFactory {
   public final int id;
   public final DependencyFactory contextProvider;
   public final DependencyProvider sourceProvider;
   public final DependencyProvider extraProvider;

   public SwitchingProvider(DependencyProvider settingsStore, ProviderDelegate loginService, AppConfigProvider appConfig) {
      this.id = 0;
      this.sourceProvider = settingsStore;
      this.contextProvider = loginService;
      this.extraProvider = appConfig;
   }

   public SwitchingProvider(AppVersionProvider telephonyInfo, DependencyProvider simSlotInfo, DependencyProvider deviceFlavorInteractor) {
      this.id = 1;
      this.contextProvider = telephonyInfo;
      this.sourceProvider = simSlotInfo;
      this.extraProvider = deviceFlavorInteractor;
   }

   @Override
   public final Object get() {
      // Any id other than 0 builds a MobileDataDisabledCheck.
      switch(this.id) {
      case 0:
         // The settings store is wrapped lazily, so it is resolved on first use rather than now.
         LazyValue settingsStore = LazyProviders.create(this.sourceProvider);
         LoginService loginService = (LoginService)((ProviderDelegate)this.contextProvider).get();
         AppConfig appConfig = (AppConfig)((AppConfigProvider)this.extraProvider).get();
         return new AppRatingController(settingsStore, loginService, appConfig);
      default:
         AppVersion telephonyInfo = (AppVersion)((AppVersionProvider)this.contextProvider).get();
         TelephonyInfo simSlotInfo = (TelephonyInfo)this.sourceProvider.get();
         SimSlotInfoProvider deviceFlavorInteractor = (SimSlotInfoProvider)this.extraProvider.get();
         return new MobileDataDisabledCheck(telephonyInfo, simSlotInfo, deviceFlavorInteractor);
      }
   }
}
