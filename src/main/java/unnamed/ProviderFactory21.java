/*
 * A provider whose variant decides what get returns. Variant 0 wraps a ProviderFactory18 result in
 * a DependencyWrapper, 1 casts a ProviderFactory26 result, and 2 or any other value casts a
 * StorageHelper result.
 */
package unnamed;

public final class ProviderFactory21 implements Provider5 {
   public final int variant;
   public final Provider5 provider;

   public ProviderFactory21(ProviderFactory18 provider) {
      this.variant = 0;
      this.provider = provider;
   }

   /**
    * The variant must match the concrete type of the provider, because get casts the provider by
    * variant and a mismatch throws ClassCastException.
    */
   public ProviderFactory21(Object module, Provider5 provider, int variant) {
      this.variant = variant;
      this.provider = provider;
   }

   @Override
   public Object get() {
      switch(this.variant) {
      case 0:
         return new DependencyWrapper((WrappedDependency)((ProviderFactory18)this.provider).get());
      case 1:
         return (ProvidedService)((ProviderFactory26)this.provider).get();
      case 2:
         return (StoredSetting)((StorageHelper)this.provider).get();
      default:
         return (EndpointPermissionState)((StorageHelper)this.provider).get();
      }
   }
}
