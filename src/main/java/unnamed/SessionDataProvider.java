/*
 * A provider that builds a new MvnoTrackingFacade on each get call, taking the event tracker and
 * then the communication tracker from their providers.
 */
package unnamed;

public final class SessionDataProvider implements Provider5 {
   public final Provider6<MvnoEventTracker> firstProvider;
   public final Provider6<MvnoCommTracker> secondProvider;

   public SessionDataProvider(Provider6<MvnoEventTracker> firstProvider, Provider6<MvnoCommTracker> secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public Object get() {
      return new MvnoTrackingFacade(this.firstProvider.get(), this.secondProvider.get());
   }
}
