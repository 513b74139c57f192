/*
 * Enables sender identity sharing on the given Android broadcast options and returns the setter's
 * result so calls can be chained.
 */
package unnamed;

import android.app.BroadcastOptions;

public final class BroadcastOptionsConfigurer {

    public static BroadcastOptions withIdentitySharing(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }
}
