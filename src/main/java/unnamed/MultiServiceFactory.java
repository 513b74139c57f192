package unnamed;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Variant 0 gives a ContextService, 1 a ContactQueryConfig, and any other value a
 * DeepLinkWithFallbackProcessor.
 * The provider's type must match the variant or the cast fails.
 */
public final class MultiServiceFactory implements Provider5 {
  public final int variant;

  public final Provider6 provider;

  public MultiServiceFactory(Provider6 provider6, int variant) {
    this.variant = variant;
    this.provider = provider6;
  }

  @Override
  public final Object get() {
    switch (this.variant) {
      case 0: {
        return new ContextService((Context) this.provider.get());
      }
      case 1: {
        return new ContactQueryConfig((ContentResolver) this.provider.get(), new TimeProvider());
      }
      default: {
        return new DeepLinkWithFallbackProcessor((DeepLinkHandler3) this.provider.get());
      }
    }
  }
}
