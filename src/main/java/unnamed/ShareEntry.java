package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ShareEntry {
    public final ConnectionManager connectionManagerProvider;
    public final Context appContext;
    public final ShareExtras shareExtras;

    public ShareEntry(ConnectionManager connectionManagerProvider, Context appContext, ShareExtras shareExtras) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.appContext = appContext;
        this.shareExtras = shareExtras;
    }
}
