/*
 * Groups the collaborators an image loader uses: a resource loader, preferences, an update
 * injector, a resource provider, a scheduler and an error handler, each kept in a final field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderConfig {
    public final WidgetPreferences dispatcher;
    public final ResourceLoader imageLoader;
    public final ResourceProvider resourceProvider;
    public final ImageScheduler scheduler;
    public final WidgetUpdateInjector analytics;
    public final ImageErrorHandler errorHandler;

    public ImageLoaderConfig(ResourceLoader resourceLoader, WidgetPreferences widgetPreferences, WidgetUpdateInjector widgetUpdateInjector, TimeProvider timeProvider, ResourceProvider resourceProvider2, ImageScheduler imageScheduler, ImageLoaderOptions options, ImageErrorHandler imageErrorHandler) {
        // Only the image loader and resource provider are checked, and a null in either throws at
        // construction; the other stored arguments may be null.
        Intrinsics.checkNotNullParameter(resourceLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(resourceProvider2, "resourceProvider");
        this.imageLoader = resourceLoader;
        this.dispatcher = widgetPreferences;
        this.analytics = widgetUpdateInjector;
        this.resourceProvider = resourceProvider2;
        this.scheduler = imageScheduler;
        this.errorHandler = imageErrorHandler;
    }
}
