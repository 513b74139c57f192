/*
 * Assembles a SixDependencyComponent by pulling one dependency from each of six providers per
 * get() call. The component receives the values positionally, in the order the fields are
 * declared.
 */
package unnamed;

public final class SixDependencyProvider implements Provider3 {
   public final Provider4<ConfigStore> configProvider;
   public final Provider4<AccountStore> accountProvider;
   public final Provider4<StorageService> storageProvider;
   public final Provider4<NetworkService> networkProvider;
   public final Provider4<ClockService> clockProvider;
   public final Provider4<LoggerService> loggerProvider;

   /**
    * Three parameters are factory types assigned to Provider4 fields, which compiles only because
    * those factories are Provider4s.
    */
   public SixDependencyProvider(Provider4 configProvider, Provider4 accountProvider, StorageServiceFactory storageProvider, NetworkServiceFactory networkProvider, ClockServiceFactory clockProvider, Provider4 loggerProvider) {
      this.configProvider = configProvider;
      this.accountProvider = accountProvider;
      this.storageProvider = storageProvider;
      this.networkProvider = networkProvider;
      this.clockProvider = clockProvider;
      this.loggerProvider = loggerProvider;
   }

   @Override
   public final Object get() {
      // Every call queries all six providers in this order; swapping any two arguments below would
      // pass values to the wrong constructor slots.
      ConfigStore config = this.configProvider.get();
      AccountStore account = this.accountProvider.get();
      StorageService storage = this.storageProvider.get();
      NetworkService network = this.networkProvider.get();
      ClockService clock = this.clockProvider.get();
      LoggerService logger = this.loggerProvider.get();
      return new SixDependencyComponent(config, account, storage, network, clock, logger);
   }
}
