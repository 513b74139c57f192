package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class ShareEntryFactory {
    public final Provider6<ConnectionManager> connectionManagerProvider;
    public final Provider6<Context> appContext;
    public final Object shareSource;

    public ShareEntryFactory(Provider6<ConnectionManager> connectionManagerProvider, Provider6<Context> appContext, Object shareSource) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.appContext = appContext;
        this.shareSource = shareSource;
    }
}
