package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class UserFactory {
    public final Provider6<Context> appContext;
    public final int variant;

    public UserFactory(Provider6<Context> appContext, int variant) {
        this.appContext = appContext;
        this.variant = variant;
    }
}
