package unnamed;

import android.content.Context;

/**
 * The media picker factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class MediaPickerFactory {
    public final Provider4<Context> activityContextProvider;
    public final FileHandlerFactory fileHandlerFactory;
    public final ImagePickerFactory imagePickerFactory;
    public final ContextBoundProvider contextBoundProvider;
    public final AnalyticsTrackerFactory analyticsTrackerFactory;
    public final Provider4<FileRepository> fileRepositoryProvider;

    public MediaPickerFactory(Provider4<Context> activityContextProvider, FileHandlerFactory fileHandlerFactory, ImagePickerFactory imagePickerFactory, ContextBoundProvider contextBoundProvider, AnalyticsTrackerFactory analyticsTrackerFactory, Provider4<FileRepository> fileRepositoryProvider) {
        this.activityContextProvider = activityContextProvider;
        this.fileHandlerFactory = fileHandlerFactory;
        this.imagePickerFactory = imagePickerFactory;
        this.contextBoundProvider = contextBoundProvider;
        this.analyticsTrackerFactory = analyticsTrackerFactory;
        this.fileRepositoryProvider = fileRepositoryProvider;
    }
}
