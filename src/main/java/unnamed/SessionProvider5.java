/*
 * On each get, takes a PIN storage, a token storage and a DeferredFactory from its three providers
 * and builds a new SessionStorage from them. The first two results are cast, so a provider that
 * returns another type fails with ClassCastException.
 */
package unnamed;

public final class SessionProvider5 implements Provider5 {
   public final PinStorageProvider primaryProvider;
   public final TokenStorageProvider configProvider;
   public final Provider6<DeferredFactory> cacheProvider;

   public SessionProvider5(PinStorageProvider primaryProvider, TokenStorageProvider configProvider, DeferredHolder cacheProvider) {
      this.primaryProvider = primaryProvider;
      this.configProvider = configProvider;
      this.cacheProvider = cacheProvider;
   }

   @Override
   public final Object get() {
      PinStorage cache = (PinStorage)this.primaryProvider.get();
      TokenStorage config = (TokenStorage)this.configProvider.get();
      DeferredFactory source = this.cacheProvider.get();

      return new SessionStorage(cache, config, source);
   }
}
