/*
 * A provider that builds a new WebDeepLinkHandler on each get call. It passes in the deep link
 * handler and the webapp URL getter from its two providers, plus a freshly created EventBus2. The
 * module field takes part only through a getClass call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHandlerProvider implements Provider5 {
    public final DeferredResultHandler module;
    public final Provider6<DeepLinkHandler3> deepLinkProvider;
    public final Provider6<GetDeveloperOverriddenWebappUrl> webappUrlProvider;

    public DeepLinkHandlerProvider(DeferredResultHandler deferredResultHandler, Provider6 deepLinkProvider, Provider6 webappUrlProvider) {
        this.module = deferredResultHandler;
        this.deepLinkProvider = deepLinkProvider;
        this.webappUrlProvider = webappUrlProvider;
    }

    @Override
    public final Object get() {
        DeepLinkHandler3 deepLinkHandler = this.deepLinkProvider.get();
        EventBus2 eventBus = new EventBus2();
        GetDeveloperOverriddenWebappUrl getWebappUrl = this.webappUrlProvider.get();
        // getClass throws a NullPointerException if module is null. Both provided values are then
        // null-checked under their parameter names before construction.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(deepLinkHandler, "processDeepLinkWithWebViewFallback");
        Intrinsics.checkNotNullParameter(getWebappUrl, "getDeveloperOverriddenWebappUrl");
        return new WebDeepLinkHandler(deepLinkHandler, eventBus, getWebappUrl);
    }
}
