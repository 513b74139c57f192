package unnamed;

import android.content.Context;

/**
 * switching_field is fixed by the constructor used: 0 gives the widget intent factory, 1 builds an
 * account widget injector.
 */
public final class ServiceProvider2 implements Provider5 {
    public final int switching_field;
    public final Provider3 source;

    public ServiceProvider2(Provider3 source) {
        this.switching_field = 1;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                return (WidgetIntentFactory) this.source.get();
            default:
                {
                    Context context = (Context) this.source.get();
                    // A new injector is built on every call.
                    return new AccountWidgetInjector(context);
                }
        }
    }

    /**
     * The module argument is not stored. (The tree's WidgetModule is a text-rendering plugin of the
     * same name, not this module, so the argument is taken untyped.)
     */
    public ServiceProvider2(Object module, Provider3 source) {
        this.switching_field = 0;
        this.source = source;
    }
}
