/*
 * Builds a new CaSelector on every get call from three injected providers, pulling a fresh
 * instance from each provider each time.
 */
package unnamed;

public final class CaSelectorProvider implements ValueFactory {
   public final InstanceProvider<FeedbackSource> txProvider;
   public final InstanceProvider<ResourceProvider> rlProvider;
   public final InstanceProvider<AnalyticsTracker> rdProvider;

   public CaSelectorProvider(InstanceProvider<FeedbackSource> txProvider, InstanceProvider<ResourceProvider> rlProvider,
         InstanceProvider<AnalyticsTracker> rdProvider) {
      this.txProvider = txProvider;
      this.rlProvider = rlProvider;
      this.rdProvider = rdProvider;
   }

   @Override
   public final Object get() {
      FeedbackSource feedback = txProvider.get();
      ResourceProvider resources = rlProvider.get();
      AnalyticsTracker analytics = rdProvider.get();
      // The constructor takes the analytics tracker first, then feedback, then resources, an order
      // that differs from the fields.
      return new CaSelector(analytics, feedback, resources);
   }
}
