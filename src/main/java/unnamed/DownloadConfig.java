/*
 * Holds download setup: the application context taken from the given one, the DEFAULT request
 * mode, no pending request at first, and a parameters builder starting from Parameters.EMPTY.
 */
package unnamed;

import android.content.Context;

public final class DownloadConfig {
    public final Context context;
    public final coil3.request.ImageRequest.Defaults mode;
    public PendingRequest pendingRequest;
    public final Parameters.Builder requestBuilder;

    public DownloadConfig(Context context) {
        this.context = context.getApplicationContext();
        this.mode = coil3.request.ImageRequest.Defaults.DEFAULT;
        this.pendingRequest = null;
        this.requestBuilder = new Parameters.Builder(Parameters.EMPTY);
    }
}
