package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class AccountOptionFactory {
    public final Provider6<ResourceProvider> resources;
    public final Provider6<Context> context;
    public final Object accountConfig;

    public AccountOptionFactory(Provider6<ResourceProvider> resources, Provider6<Context> context, Object accountConfig) {
        this.resources = resources;
        this.context = context;
        this.accountConfig = accountConfig;
    }
}
