package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SharePresenterProvider {
    public final DeferredHolder presenterHolder;
    public final Provider6<Context> contextProvider;
    public final ModuleProvider moduleProvider;

    public SharePresenterProvider(DeferredHolder presenterHolder, Provider6<Context> contextProvider, ModuleProvider moduleProvider) {
        this.presenterHolder = presenterHolder;
        this.contextProvider = contextProvider;
        this.moduleProvider = moduleProvider;
    }
}
