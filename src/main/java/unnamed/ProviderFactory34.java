/*
 * Provider whose kind picks which of three objects to build on each get(). Each branch pulls a
 * fresh value from both wrapped providers and passes them to the chosen constructor.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory34 implements Provider5 {
    public final int kind;
    public final Provider6 first;
    public final Provider6 second;

    public ProviderFactory34(Provider6 provider6, Provider6 provider62, int i) {
        this.kind = i;
        this.first = provider6;
        this.second = provider62;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.first.get();
                ResourceLoader resourceLoader = (ResourceLoader) this.second.get();
                // Kind 0 needs first to yield a Context and second a ResourceLoader.
                return new ContextResourceLoader(resourceLoader, context);
            case 1:
                ContentView contentView = (ContentView) this.first.get();
                TopazSdkConfigFetcher configFetcher = (TopazSdkConfigFetcher) this.second.get();
                return new TopazContentViewLoader(contentView, configFetcher);
            default:
                DeferredFactory deferredFactory = (DeferredFactory) this.first.get();
                // The default branch requires second to actually be a RemoteConfigWrapperProvider;
                // any other Provider6 fails with a ClassCastException.
                FirebaseRemoteConfigWrapper configWrapper = (FirebaseRemoteConfigWrapper) ((RemoteConfigWrapperProvider) this.second).get();
                return new ConfigCacheSettings(deferredFactory, configWrapper);
        }
    }
}
