/*
 * Provider that builds a new InAppMessageLauncher on each get call. It pulls a context, a config,
 * a cache and a DeepLinkIntentFactory from four upstream providers. It then adds a newly created
 * CacheSource.
 */
package unnamed;

import android.content.Context;

public final class InAppMessageLauncherProvider implements Provider5 {
   public final Provider6<Context> contextProvider;
   public final InAppConfigProvider configProvider;
   public final Provider6<InAppCache> cacheProvider;
   /**
    * Despite its name, get casts this provider's value to DeepLinkIntentFactory.
    */
   public final BridgeFactory clockProvider;

   public InAppMessageLauncherProvider(Provider6 contextProvider, InAppConfigProvider configProvider, Provider6 cacheProvider, BridgeFactory clockProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.cacheProvider = cacheProvider;
      this.clockProvider = clockProvider;
   }

   @Override
   public final Object get() {
      Context context = this.contextProvider.get();
      InAppConfig config = (InAppConfig)this.configProvider.get();
      // Each launcher gets its own CacheSource, so parsed results are not shared between launchers
      // built here.
      CacheSource htmlParsedCache = new CacheSource();
      InAppCache cache = this.cacheProvider.get();
      DeepLinkIntentFactory actionSource = (DeepLinkIntentFactory)this.clockProvider.get();
      return new InAppMessageLauncher(context, config, htmlParsedCache, cache, actionSource);
   }
}
