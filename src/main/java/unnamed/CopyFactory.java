package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class CopyFactory {
    public final Provider6<Context> appContext;

    public CopyFactory(Provider6<Context> appContext) {
        this.appContext = appContext;
    }
}
