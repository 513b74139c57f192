/*
 * One provider class whose type picks what get returns: type 0 wraps the Context from the module
 * in a ContextHolder11, while type 1 and any other type cast the module to a specific provider and
 * return its value unchanged.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements Provider5 {
    public final int type;
    public final Provider6 contextModule;

    public ContextProviderFactory(Object obj, Provider5 provider5, int i) {
        this.type = i;
        this.contextModule = provider5;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        switch (this.type) {
            case 0:
                Context context = (Context) this.contextModule.get();
                return new ContextHolder11(context);
            case 1:
                // This works only when the module was built as that provider type; otherwise the
                // cast throws ClassCastException.
                return (DeferredFactory2) ((IndexedProvider) this.contextModule).get();
            default:
                return (DisplayItem) ((DisplayProvider) this.contextModule).get();
        }
    }

    public ContextProviderFactory(Provider6 provider6) {
        this.type = 0;
        this.contextModule = provider6;
    }
}
