package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class PhotoCaptureOptionFactory {
    public final DeferredHolder photoRepositoryRegistry;
    public final Provider6<Context> context;
    public final Object cameraSettingsSource;
    public final ImageCompressor deviceSource;
    public final Object variant;

    public PhotoCaptureOptionFactory(DeferredHolder photoRepositoryRegistry, Provider6<Context> context, Object cameraSettingsSource, ImageCompressor deviceSource, int variant) {
        this.photoRepositoryRegistry = photoRepositoryRegistry;
        this.context = context;
        this.cameraSettingsSource = cameraSettingsSource;
        this.deviceSource = deviceSource;
        this.variant = variant;
    }
}
