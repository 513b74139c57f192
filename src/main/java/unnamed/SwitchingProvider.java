/*
 * Single provider class that builds one of two objects depending on which constructor was used,
 * with the id recording the choice. Its three provider fields are reused, holding different
 * dependencies for each id.
 */
package unnamed;

public final class SwitchingProvider implements Provider5 {
   public final int id;
   public final Object contextProvider;
   public final Object sourceProvider;
   public final Object extraProvider;

   public SwitchingProvider(DependencyProvider settingsStore, Provider6 loginService, Provider6 appConfig) {
      this.id = 0;
      this.sourceProvider = settingsStore;
      this.contextProvider = loginService;
      this.extraProvider = appConfig;
   }

   public SwitchingProvider(PresenceFactory showMobileDataDisabledFeedback, Provider6 telephonyInfo, Provider6 telephonySimSlotInfo) {
      this.id = 1;
      this.contextProvider = showMobileDataDisabledFeedback;
      this.sourceProvider = telephonyInfo;
      this.extraProvider = telephonySimSlotInfo;
   }

   @Override
   public final Object get() {
      // Each get call builds a new object and resolves its dependencies again.
      switch(this.id) {
      case 0:
         // The settings store is read through the provider, so it is resolved on use rather than now.
         ValueProvider4 settingsStore = ((DependencyProvider) this.sourceProvider)::get;
         LoginService loginService = (LoginService)((Provider6)this.contextProvider).get();
         AppConfig appConfig = (AppConfig)((Provider6)this.extraProvider).get();
         return new AppRatingController(settingsStore, loginService, appConfig);
      // Reached with id 1; here contextProvider holds the feedback factory and sourceProvider the
      // telephony info.
      default:
         FeedbackPresenter feedback = ((PresenceFactory) this.contextProvider).get();
         TelephonyInfo telephonyInfo = (TelephonyInfo)((Provider6)this.sourceProvider).get();
         SimSlotInfoProvider simSlotInfo = (SimSlotInfoProvider)((Provider6)this.extraProvider).get();
         return new MobileDataDisabledCheck(feedback, telephonyInfo, simSlotInfo);
      }
   }
}
