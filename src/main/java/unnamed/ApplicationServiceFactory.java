package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ApplicationServiceFactory {
    public final Provider6<Context> serviceContextProvider;
    public final Object variant;

    public ApplicationServiceFactory(Provider6<Context> serviceContextProvider, int variant) {
        this.serviceContextProvider = serviceContextProvider;
        this.variant = variant;
    }
}
