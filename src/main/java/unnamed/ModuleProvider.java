package unnamed;

import android.content.Context;

/**
 * The id picks what get builds: 0 a message dialog view, anything else a deep link processor.
 */
public final class ModuleProvider implements DependencyFactory {
    public final int id;
    public final Object module;
    public final DependencyProvider provider;

    public ModuleProvider(Object obj, DependencyProvider dependencyProvider, int i) {
        this.id = i;
        this.module = obj;
        this.provider = dependencyProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // For id 0 the module is expected to be a provider of the context.
                return new MessageDialogView((Context) ((DependencyProvider) this.module).get(), (FeedbackSource) this.provider.get());
            default:
                // For other ids the provider must be a deferred holder, or this cast fails.
                ProcessDeepLinkWithWebViewFallback processDeepLink = (ProcessDeepLinkWithWebViewFallback) ((DeferredHolder) this.provider).get();
                AppEventBus eventBus = new AppEventBus();
                ParameterChecks.checkNotNullParameter(processDeepLink, "processDeepLinkWithWebViewFallback");
                return new DeepLinkProcessor(processDeepLink, eventBus);
        }
    }
}
