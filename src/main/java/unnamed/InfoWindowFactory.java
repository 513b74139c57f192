package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class InfoWindowFactory {
    public final Provider6<Context> appContext;
    public final Object alertSource;
    public final int variant;

    public InfoWindowFactory(Provider6<Context> appContext, Object alertSource, int variant) {
        this.appContext = appContext;
        this.alertSource = alertSource;
        this.variant = variant;
    }
}
