/*
 * Wraps one source object whose required type depends on the method called: accept hands it to
 * AccountWidgetInjector, and openWithTriggerEvent casts it to UrlOpener. The constructors differ
 * only in their null checks and in which argument they store.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceLocator implements ValueSink {

    public final Object source;

    public ServiceLocator(WebLoadingOverlayLogic webLoadingOverlayBL) {
        Intrinsics.checkNotNullParameter(webLoadingOverlayBL, "webLoadingOverlayBL");
        this.source = webLoadingOverlayBL;
    }

    public ServiceLocator(OpenAreaConfigProvider openAreaConfigRepository) {
        Intrinsics.checkNotNullParameter(openAreaConfigRepository, "openAreaConfigRepository");
        this.source = openAreaConfigRepository;
    }

    /**
     * The UrlUtils argument is not kept; appendQueryParameters is called statically.
     */
    public ServiceLocator(UrlOpener urlOpener, UrlUtils urlUtils) {
        this.source = urlOpener;
    }

    public ServiceLocator(Object source) {
        this.source = source;
    }

    /**
     * Fills in the widget provider's fields from the component graph, as AccountWidgetInjector
     * does for the same provider: the source must be the application component.
     */
    @Override
    public void accept(Object obj) {
        new AccountWidgetInjector(this.source).accept(obj);
    }

    public void openWithTriggerEvent(String url, String triggerEvent) {
        Intrinsics.checkNotNullParameter(url, "url");
        // With trigger "tap", the URL gains a triggerEvent=tap query parameter; a null trigger
        // leaves it unchanged. The source must be a UrlOpener, or the cast throws.
        String target = triggerEvent != null ? UrlUtils.appendQueryParameters(url, MapUtils.mapOf(new Pair<>("triggerEvent", triggerEvent))) : url;
        ((UrlOpener) this.source).open(target);
    }
}
