/*
 * Provider that builds a new OAuth2AuthenticationHandler on every get call from a token client and
 * a storage factory taken from their own providers.
 */
package unnamed;

public final class OAuth2AuthenticationHandlerFactory implements Provider5 {
   public final Provider6<OAuth2TokenClient> tokenClientProvider;
   public final Provider6<AccountStorageFactory> storageFactoryProvider;

   public OAuth2AuthenticationHandlerFactory(ProviderFactory20 tokenClientProvider, Provider6 storageFactoryProvider) {
      this.tokenClientProvider = tokenClientProvider;
      this.storageFactoryProvider = storageFactoryProvider;
   }

   @Override
   public final Object get() {
      // Both providers are queried on each call, token client first, and never at construction.
      OAuth2TokenClient tokenClient = this.tokenClientProvider.get();
      AccountStorageFactory storageFactory = this.storageFactoryProvider.get();
      return new OAuth2AuthenticationHandler(tokenClient, storageFactory);
   }
}
