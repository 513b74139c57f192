/*
 * Turns a Drawable source into a decoded resource by wrapping it, without any use of size or
 * options.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResourceDecoder implements ResourceDecoding {
    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        // The cast throws ClassCastException for any source that isn't a Drawable, and every
        // Drawable is accepted.
        Drawable drawable = (Drawable) source;
        return true;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) {
        Drawable drawable = (Drawable) source;
        // A null source decodes to null rather than a wrapped resource.
        if (drawable != null) {
            return new SimpleDrawableResource(drawable);
        }
        return null;
    }
}
