/*
 * Provider whose get builds one of two objects, chosen by which constructor set variant. The
 * DeferredHolder constructor sets 1, giving a new CacheRepository over the provider's
 * CacheDataSource on every call. The EventFactory constructor sets 0, giving a new ContextHelper
 * around one shared ContextSingleton that is created on first use.
 */
package unnamed;

import android.content.Context;

public final class CacheFactory implements Provider5 {
  public final int variant;

  public final Provider6 provider;

  public CacheFactory(DeferredHolder deferredHolder) {
    this.variant = 1;
    this.provider = deferredHolder;
  }

  @Override
  public final Object get() {
    ContextSingleton contextSingleton;
    switch (this.variant) {
      case 0: {
        Context context = (Context) this.provider.get();
        // Holding the lock across the null check and the creation means concurrent first calls
        // create only one ContextSingleton. It is built from the application context, not from the
        // context the provider returned.
        synchronized (ContextSingleton.LOCK) {
          if (ContextSingleton.INSTANCE == null) {
            Context applicationContext = context.getApplicationContext();
            ContextSingleton.INSTANCE = new ContextSingleton(applicationContext);
          }
          contextSingleton = ContextSingleton.INSTANCE;
        }
        return new ContextHelper(contextSingleton);
      }
      default: {
        return new CacheRepository((CacheDataSource) this.provider.get());
      }
    }
  }

  public CacheFactory(EventFactory eventFactory, Provider6 provider6) {
    this.variant = 0;
    this.provider = provider6;
  }
}
