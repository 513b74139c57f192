/*
 * A provider whose type code picks the result: 0 wraps the dependency in a ComponentHost, 1 wraps
 * it in a DeferredService, and any other code returns the AccountStorage itself once
 * ProvisionChecks.checkProvided has run on it.
 */
package unnamed;

public final class ServiceProvider5 implements Provider5 {
   public final int type;
   public final Provider4 provider;

   public ServiceProvider5(Provider4 provider, int type) {
      this.type = type;
      this.provider = provider;
   }

   /**
    * Selects type 2, the branch that passes the storage through.
    */
   public ServiceProvider5(ModuleHolder module, Provider4 provider) {
      this(provider, 2);
   }

   @Override
   public final Object get() {
      Object result;
      Object dependency;
      switch (this.type) {
         case 0:
            dependency = this.provider.get();
            result = new ComponentHost((ListenerRegistry7) dependency);
            break;
         case 1:
            dependency = this.provider.get();
            result = new DeferredService((DeferredFactory) dependency);
            break;
         default:
            AccountStorage storage = (AccountStorage) this.provider.get();
            ProvisionChecks.checkProvided(storage);
            result = storage;
      }

      return result;
   }
}
