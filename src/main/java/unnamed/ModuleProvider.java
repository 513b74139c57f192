/*
 * Serves two dependency bindings from one class, picked by id. Id 0 builds a MessageDialogView
 * from a Context supplied by module, read as a provider, and a feedback object from provider.
 * Every other id builds a DeepLinkRouter from the deep-link handler held by provider and a new
 * EventBus2. Each get call creates a new instance and caches nothing.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleProvider implements Provider5 {
    public final int id;
    public final Object module;
    public final Provider5 provider;

    public ModuleProvider(Object obj, Provider5 dependencyProvider, int i) {
        this.id = i;
        this.module = obj;
        this.provider = dependencyProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new MessageDialogView((Context) ((Provider5) this.module).get(), (FeedbackProvider2) this.provider.get());
            default:
                // Every id other than 0 reaches this branch and needs provider to be a
                // DeferredHolder; otherwise the cast throws ClassCastException.
                DeepLinkHandler3 processDeepLink = (DeepLinkHandler3) ((DeferredHolder) this.provider).get();
                EventBus2 eventBus = new EventBus2();
                Intrinsics.checkNotNullParameter(processDeepLink, "processDeepLinkWithWebViewFallback");
                return new DeepLinkRouter(processDeepLink, eventBus);
        }
    }
}
