/*
 * Holds six final references, set once in the constructor and never changed; it only carries them
 * and has no methods.
 */
package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ThemeHolder {
    public final ThemeDesigner themeDesigner;
    public final InputValidator inputValidator;
    /**
     * Despite its name this is a Context itself, not a provider of one.
     */
    public final Context contextProvider;
    public final Object imageConfig;
    public final ByteCounter byteCounter;
    public final Object byteLimits;

    public ThemeHolder(ThemeDesigner themeDesigner, InputValidator inputValidator, Context contextProvider, Object imageConfig, ByteCounter byteCounter, Object byteLimits) {
        this.themeDesigner = themeDesigner;
        this.inputValidator = inputValidator;
        this.contextProvider = contextProvider;
        this.imageConfig = imageConfig;
        this.byteCounter = byteCounter;
        this.byteLimits = byteLimits;
    }
}
