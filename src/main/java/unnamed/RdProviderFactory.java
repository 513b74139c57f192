package unnamed;

/**
 * One provider class serves several bindings; $id picks which object is built from the wrapped
 * provider.
 */
public final class RdProviderFactory implements Provider5 {
   public final int $id;
   public final Provider6 provider;

   public RdProviderFactory(Provider6 provider, int id) {
      this.$id = id;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch (this.$id) {
         case 0: {
            AnalyticsTracker3 tracker = (AnalyticsTracker3)this.provider.get();
            return new AnalyticsHolder3(tracker);
         }
         // Every id other than 0 builds a WrappedValueHolder, so an unknown id does not fail.
         default: {
            PromiseSource2 source = (PromiseSource2)this.provider.get();
            return new WrappedValueHolder(source);
         }
      }
   }
}
