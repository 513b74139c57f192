/*
 * Builds one of two objects on each get call, chosen by which constructor was used. Kind 0
 * combines a resource provider, context and widget config into a WidgetHost. Kind 1 combines
 * storage, a config listener and a tweak repository into an OpenAreaConfigProvider. The three
 * provider fields change roles between kinds, so the casts in get depend on kind matching the
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory24 implements Provider5 {
    public final int kind;
    public final Provider6 configProvider;
    public final Provider6 contextProvider;
    public final Provider6 dataProvider;

    public ProviderFactory24(Provider6 dataProvider, Provider6 contextProvider, Provider6 configProvider) {
        this.kind = 0;
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    /**
     * Here contextProvider holds the storage provider, configProvider the listener provider and
     * dataProvider the tweak-repository provider.
     */
    public ProviderFactory24(Provider1 preferencesProvider, ProviderFactory11 listenerProvider, Provider6 clockProvider) {
        this.kind = 1;
        this.contextProvider = preferencesProvider;
        this.configProvider = listenerProvider;
        this.dataProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Each call asks every provider again and returns a new instance; nothing is cached here.
        switch (this.kind) {
            case 0: {
                ResourceProvider provider = (ResourceProvider)this.dataProvider.get();
                Context context = (Context)this.contextProvider.get();
                WidgetConfig widgetConfig = (WidgetConfig)this.configProvider.get();
                return new WidgetHost(provider, context, widgetConfig);
            }
            default: {
                KeyValueStorage preferencesFactory = (KeyValueStorage)((Provider1)this.contextProvider).get();
                OpenAreaConfigListener listener = (OpenAreaConfigListener)((ProviderFactory11)this.configProvider).get();
                TweakRepository clock = (TweakRepository)this.dataProvider.get();
                return new OpenAreaConfigProvider(preferencesFactory, listener, clock);
            }
        }
    }
}
