/*
 * Holds a context, a navigation step and three helpers as public final fields set once by the only
 * constructor; it has no behaviour, so whoever builds it reads the fields directly.
 */
package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class IntentBuilder {
    public final Context intentContext;
    public final NavigationStep navigationStep;
    public final MediaHelper mediaHelper;
    public final ImageHelper imageHelper;
    public final ExtrasHelper extrasHelper;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public IntentBuilder(Context intentContext, NavigationStep navigationStep, MediaHelper mediaHelper, ImageHelper imageHelper, ExtrasHelper extrasHelper) {
        this.intentContext = intentContext;
        this.navigationStep = navigationStep;
        this.mediaHelper = mediaHelper;
        this.imageHelper = imageHelper;
        this.extrasHelper = extrasHelper;
    }
}
