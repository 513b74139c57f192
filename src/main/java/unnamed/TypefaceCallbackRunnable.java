/*
 * Delivers a loaded Typeface to a request's font callback when run; as a Runnable, it can be
 * posted to whichever thread should receive the font.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallbackRunnable implements Runnable {
    public final TypefaceLoader.FontRequest callback;
    public final Typeface typeface;

    public TypefaceCallbackRunnable(TypefaceLoader.FontRequest callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        FontResources.FontCallback fontCallback = callback.callback;
        // If the request has no callback, the typeface is dropped without error.
        if (fontCallback != null) {
            fontCallback.onFontLoaded(typeface);
        }
    }
}
