/*
 * Provider whose get delegates to a wrapped provider and returns a different result for each type
 * code.
 */
package unnamed;

public final class ServiceProvider3 implements Provider5 {

    public final int type;

    public final Provider5 provider;

    /**
     * The first argument is ignored; only the provider and the type are kept.
     */
    public ServiceProvider3(final Object o, final Provider5 provider, final int n) {
        this.type = n;
        this.provider = provider;
    }

    public ServiceProvider3(final ServiceProvider9 provider) {
        this.type = 1;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // 0 returns the wrapped ProviderFactory7's value, and 1 wraps a ServiceProvider9's value
        // in a new DependentService. Any other code, such as 2, reads a WidgetPreferenceProvider.
        // A provider of the wrong class throws ClassCastException.
        switch (type)
        {
            case 0:
                return (BaseUrlListener) ((ProviderFactory7)provider).get();
            case 1:
                return new DependentService((DependencySource) ((ServiceProvider9)provider).get());
            default:
                return (WidgetPreferenceKeyFactory) ((WidgetPreferenceProvider)provider).get();
        }
    }
}
