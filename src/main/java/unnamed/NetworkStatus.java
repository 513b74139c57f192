package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * The device's active network as the connectivity service reports it.
 */
public final class NetworkStatus {
    public final ConnectivityManager connectivityManager;

    public NetworkStatus(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The active network, or null when there is none (or no connectivity service). */
    public final NetworkInfo getActiveNetworkInfo() {
        return this.connectivityManager == null ? null : this.connectivityManager.getActiveNetworkInfo();
    }

    public final boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
