/*
 * On each get, it fetches a resource provider and a content repository from their providers. It
 * wraps the third provider with ProviderFactory4.lazy rather than resolving it. It then builds a
 * new EventDispatchHandler from the three.
 */
package unnamed;

public final class EventDispatcher implements Provider5 {
   public final Provider6<ResourceProvider> resourceProvider;
   public final Provider6<ContentRepository> contentRepositoryProvider;
   public final Provider5 provider;

   public EventDispatcher(Provider6 resourceProvider, Provider6 contentRepositoryProvider, Provider5 provider) {
      this.resourceProvider = resourceProvider;
      this.contentRepositoryProvider = contentRepositoryProvider;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      ResourceProvider resources = this.resourceProvider.get();
      ContentRepository repository = this.contentRepositoryProvider.get();
      // The third dependency is handed over still wrapped, so it is not resolved here.
      ValueProvider4 lazyValue = ProviderFactory4.lazy(this.provider);
      return new EventDispatchHandler(resources, repository, lazyValue);
   }
}
