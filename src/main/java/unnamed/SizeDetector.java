package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class SizeDetector {
    public final Context sizeContext;
    public final LocaleContext sizeLocale;

    public SizeDetector(Context sizeContext, LocaleContext sizeLocale) {
        this.sizeContext = sizeContext;
        this.sizeLocale = sizeLocale;
    }
}
