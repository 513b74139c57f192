package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class GalleryOptionFactory {
    public final DeferredHolder photoRepositoryRegistry;
    public final Provider6<Context> context;
    public final ImageCompressor deviceSource;

    public GalleryOptionFactory(DeferredHolder photoRepositoryRegistry, Provider6<Context> context, ImageCompressor deviceSource) {
        this.photoRepositoryRegistry = photoRepositoryRegistry;
        this.context = context;
        this.deviceSource = deviceSource;
    }
}
