/*
 * Holds one ResourceLoader, null-checked when built, in a final field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderHolder {
    public final ResourceLoader imageLoader;

    public ImageLoaderHolder(ResourceLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
    }
}
